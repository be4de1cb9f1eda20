package it.obvetro.mylife.application;

import android.app.Application;
import android.content.Context;

import c.c.h0.e.h_2;
import c.c.h0.g.e_2;
import c.c.y.n;

import app.api.ApiClient;
import app.session.SessionManager;

import f.a.a.a.a_2;

import it.obvetro.mylife.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AppClass extends Application {
    /**
     * Holds the application context weakly; it is set only in onCreate, so getAppContext returns
     * null if called before the application is created.
     */
    public static WeakReference<Context> contextRef;

    public static Context getAppContext() {
        return contextRef.get();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        n.a(this);
        // Must be set before the client setup below, so code reached from it can already use
        // getAppContext.
        contextRef = new WeakReference<>(getApplicationContext());

        a_2.a(this);
        h_2.a_2 builder = h_2.a(this);
        builder.c(new e_2());
        builder.d(true);
        builder.b(true);

        c.c.f0.b.a.a_2.a(this, builder.a());

        ApiClient apiClient = ApiClient.getInstance();
        apiClient.setScheme(getString(R.string.scheme_http_api));
        apiClient.setHost(getResources().getString(R.string.url_api));
        apiClient.setBasePath(getString(R.string.api_filename));

        // Status codes 401 and 405 are passed to the client as a list; which handling they trigger
        // is decided inside ApiClient.
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(401);
        ids.add(405);
        apiClient.setIds(ids);
        // The session gets the client first, then the client takes the session as its token
        // provider; both links are needed for authenticated calls.
        SessionManager.session.setApiClient(apiClient);
        apiClient.setTokenProvider(SessionManager.session.getSession());
    }
}
