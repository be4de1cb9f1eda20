/*
 * Receives either a typed response to parse, which may throw JSONException, or an ApiException.
 */
package app.request.callback;

import app.request.model.ApiException;

import org.json.JSONException;

public interface JsonParser<T>
{
    void parse(T response) throws JSONException;
    void onError(ApiException error);
}
