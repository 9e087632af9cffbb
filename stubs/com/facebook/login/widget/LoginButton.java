// Stand-in for the Facebook SDK's LoginButton (not served by any registry): a plain button from the login layout;
// a tap logs in this device's account (its token is made on this machine once per process) and tells the callback.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.UUID;

public class LoginButton extends Button {
    private static String deviceToken;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerCallback(final FacebookCallback<LoginResult> callback) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onSuccess(new LoginResult(new AccessToken(deviceToken())));
            }
        });
    }

    private static synchronized String deviceToken() {
        if (deviceToken == null) {
            deviceToken = UUID.randomUUID().toString();
        }
        return deviceToken;
    }
}
