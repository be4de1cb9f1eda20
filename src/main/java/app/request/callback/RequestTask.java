/*
 * Base for tasks that run against an ApiClient and report back through a ResponseCallback.
 */
package app.request.callback;

import android.content.Context;

import app.api.ApiClient;

public abstract class RequestTask<T>
{
    public abstract void execute(ApiClient client, ResponseCallback callback, Context context);
}
