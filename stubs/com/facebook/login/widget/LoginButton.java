// Stand-in for the Facebook SDK's LoginButton: a Button whose click starts the Facebook sign-in.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {
    private List<String> permissions = new ArrayList<>();

    public LoginButton(Context context) {
        super(context);
        // A wrapped context fails this cast; the SDK's button unwraps ContextWrappers to find the
        // Activity.
        setOnClickListener(v -> LoginManager.getInstance().logInWithReadPermissions((Activity) getContext(), permissions));
    }

    public void setReadPermissions(List<String> permissions) { this.permissions = permissions; }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    public int getRequestCode() { return LoginManager.REQUEST_CODE; }
}
