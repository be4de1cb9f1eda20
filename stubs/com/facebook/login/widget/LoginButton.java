// Stand-in for the Facebook SDK's LoginButton: a plain button that holds its sign-in settings and logs no one in;
// a tap logs out while a token is set, else cancels the sign-in.
package com.facebook.login.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.List;

public class LoginButton extends Button {

    public List<String> readPermissions;
    public Fragment fragment;
    public CallbackManager callbackManager;
    public FacebookCallback<LoginResult> callback;
    public String logoutText;

    public LoginButton(Context context) {
        super(context);
        showWord();
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        showWord();
    }

    private void showWord() {
        setText(AccessToken.getCurrentAccessToken() != null ? logoutText : "Accedi con Facebook");
    }

    /**
     * With no token a tap only calls onCancel, where the SDK would start a Facebook sign-in; with
     * a token it logs out at once, without the SDK's confirmation dialog.
     */
    @Override
    public boolean performClick() {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        } else if (callback != null) {
            callback.onCancel();
        }
        showWord();
        return super.performClick();
    }

    public void setReadPermissions(List<String> permissions) {
        this.readPermissions = permissions;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        this.callback = callback;
    }

    public void setLogoutText(String logoutText) {
        this.logoutText = logoutText;
        showWord();
    }
}
