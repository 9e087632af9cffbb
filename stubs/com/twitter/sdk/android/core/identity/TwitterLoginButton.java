// Stand-in for Twitter kit's TwitterLoginButton (not served by any registry): a plain button from the login layout;
// a tap logs in this device's account (token and secret made on this machine once per process) and tells the callback.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.UUID;

public class TwitterLoginButton extends Button {
    private static TwitterAuthToken deviceToken;

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(final Callback<TwitterSession> callback) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.success(new Result<>(new TwitterSession(deviceToken())));
            }
        });
    }

    private static synchronized TwitterAuthToken deviceToken() {
        if (deviceToken == null) {
            deviceToken = new TwitterAuthToken(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        }
        return deviceToken;
    }
}
