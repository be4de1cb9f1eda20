// Stand-in for the Facebook SDK's AccessTokenTracker: told of every change of the current token while tracking.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK, constructing a tracker does not start tracking; call startTracking.
 */
public abstract class AccessTokenTracker {

    static final List<AccessTokenTracker> tracking = new ArrayList<>();

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void startTracking() {
        if (!tracking.contains(this)) tracking.add(this);
    }

    public void stopTracking() {
        tracking.remove(this);
    }
}
