// Stand-in for Firebase Auth's TwitterAuthProvider (not served by any registry): makes the credential of a Twitter login.
package com.google.firebase.auth;

import android.support.annotation.NonNull;

public class TwitterAuthProvider {
    private TwitterAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(@NonNull String token, @NonNull String secret) {
        return new AuthCredential("twitter.com", null, token + ":" + secret);
    }
}
