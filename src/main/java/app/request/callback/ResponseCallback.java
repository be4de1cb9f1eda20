/*
 * Reports a request's outcome: an ApiException on error, or a plain completion signal.
 */
package app.request.callback;

import app.request.model.ApiException;

public interface ResponseCallback
{
    void onError(ApiException exception);
    void onComplete();
}
