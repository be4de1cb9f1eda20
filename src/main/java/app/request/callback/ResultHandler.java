/*
 * Receives a Request together with an ApiException in a single result call.
 */
package app.request.callback;

import app.request.model.ApiException;
import app.request.model.Request;

public interface ResultHandler
{
    void onResult(Request request, ApiException error);
}
