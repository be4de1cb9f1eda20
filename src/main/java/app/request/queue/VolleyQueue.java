package app.request.queue;

import android.content.Context;

import c.a.c.g_2;
import c.a.c.j_2;
import c.a.c.n.d_2;
import c.a.c.n.f_2;

import java.io.File;

/**
 * Class to store single request queue instance
 */
public class VolleyQueue {

    public j_2 requestQueue;

    /**
     * Builds the queue with an on-disk cache under the app cache directory, then starts its
     * dispatchers.
     */
    public VolleyQueue(Context context) {
        c.a.c.n.b_2 httpStack = new c.a.c.n.b_2(new f_2());
        File cacheDir = new File(context.getCacheDir(), "volley");
        j_2 queue = new j_2(new d_2(cacheDir), httpStack);

        // stop any running dispatchers before starting fresh ones
        c.a.c.b_2 cacheDispatcher = queue.i;
        if (cacheDispatcher != null) {
            cacheDispatcher.g = true;
            cacheDispatcher.interrupt();
        }
        g_2[] dispatchers = queue.h;
        int index = 0;
        for (g_2 dispatcher : dispatchers) {
            if (dispatcher != null) {
                dispatcher.f = true;
                dispatcher.interrupt();
            }
        }
        (queue.i = new c.a.c.b_2(queue.c, queue.d, queue.e, queue.g)).start();
        // index is still 0 here; the stop loop above never advances it, so every slot is refilled.
        for (; index < queue.h.length; index++) {
            g_2 dispatcher = new g_2(queue.d, queue.f, queue.e, queue.g);
            queue.h[index] = dispatcher;
            dispatcher.start();
        }
        requestQueue = queue;
    }

}
