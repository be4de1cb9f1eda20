// Stand-in for the Facebook SDK's GraphRequest: the Graph API is not reachable here, so a request is held and never answered.
package com.facebook;

import android.os.Bundle;

public class GraphRequest {

    public final AccessToken accessToken;
    public final String graphPath;
    public final GraphJSONObjectCallback callback;
    public Bundle parameters;

    private GraphRequest(AccessToken accessToken, String graphPath, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * The SDK returns a GraphRequestAsyncTask here.
     */
    public void executeAsync() {
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(org.json.JSONObject object, GraphResponse response);
    }
}
