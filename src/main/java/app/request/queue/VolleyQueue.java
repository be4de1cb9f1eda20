package app.request.queue;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * Class to store single request queue instance
 */
public class VolleyQueue {

    public RequestQueue requestQueue;

    /**
     * Builds the queue with an on-disk cache under the app cache directory, then starts its
     * dispatchers.
     */
    public VolleyQueue(Context context) {
        BasicNetwork httpStack = new BasicNetwork(new HurlStack());
        File cacheDir = new File(context.getCacheDir(), "volley");
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), httpStack);

        // start() stops any running dispatchers before starting fresh ones
        queue.start();
        requestQueue = queue;
    }

}
