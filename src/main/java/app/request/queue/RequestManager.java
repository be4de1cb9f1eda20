package app.request.queue;

import android.content.Context;

/**
 * The RequestManager
 * manages the request queue
 */
public class RequestManager {
    /**
     * Created once per manager; every request sent through this manager shares this queue.
     */
    public VolleyQueue volleyQueue;
    /**
     * basic instance for this manager
     */
    public static RequestManager instance = null;

    public RequestManager(Context context) {
        volleyQueue = new VolleyQueue(context);
    }
}
