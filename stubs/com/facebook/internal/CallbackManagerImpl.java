// Stand-in for the Facebook SDK's CallbackManagerImpl: no sign-in activity runs here, so no result is ever its own.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

public class CallbackManagerImpl implements CallbackManager {

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
