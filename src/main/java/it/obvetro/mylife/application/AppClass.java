/*
 * Sets up process-wide services once, when the application process starts: event logging, Joda
 * time-zone data, the Fresco image pipeline and the shared API client. The client takes its
 * scheme, host and base path from string resources. It also gets a list of HTTP statuses that it
 * treats as an expired token. It is then linked both ways with the session manager, so the
 * fragments' later requests go through this one configured client.
 */
package it.obvetro.mylife.application;

import android.app.Application;
import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.facebook.appevents.AppEventsLogger;

import app.api.ApiClient;
import app.session.SessionManager;

import net.danlew.android.joda.JodaTimeAndroid;

import it.obvetro.mylife.R;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;

public class AppClass extends Application {
    /**
     * Weak, so this static holder does not itself keep the context alive; it is set in onCreate.
     */
    public static WeakReference<Context> contextRef;

    /**
     * Valid only once onCreate has run, since the field is null until then; it returns null if the
     * referent has been cleared.
     */
    public static Context getAppContext() {
        return contextRef.get();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppEventsLogger.activateApp(this);
        contextRef = new WeakReference<>(getApplicationContext());

        JodaTimeAndroid.init(this);
        // Progressive JPEG decoding, resizing and rotation of network images, and downsampling are
        // all enabled before Fresco is initialised with this config.
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(this);
        builder.setProgressiveJpegConfig(new SimpleProgressiveJpegConfig());
        builder.setResizeAndRotateEnabledForNetwork(true);
        builder.setDownsampleEnabled(true);

        com.facebook.drawee.backends.pipeline.Fresco.initialize(this, builder.build());

        ApiClient apiClient = ApiClient.getInstance();
        apiClient.setScheme(getString(R.string.scheme_http_api));
        apiClient.setHost(getResources().getString(R.string.url_api));
        apiClient.setBasePath(getString(R.string.api_filename));

        // Both HTTP 401 and HTTP 405 responses are reported to the client as expired-token
        // statuses.
        ArrayList<Integer> expiredTokenStatuses = new ArrayList<>();
        expiredTokenStatuses.add(HttpURLConnection.HTTP_UNAUTHORIZED);
        expiredTokenStatuses.add(HttpURLConnection.HTTP_BAD_METHOD);
        apiClient.setExpiredTokenStatuses(expiredTokenStatuses);
        // The session manager gets the client first, and the client then takes the manager's
        // current session as its token provider.
        SessionManager.instance.setApiClient(apiClient);
        apiClient.setTokenProvider(SessionManager.instance.getSession());
    }
}
