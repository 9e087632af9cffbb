// Stand-in for Firebase Auth's FacebookAuthProvider (not served by any registry): makes the credential of a Facebook login.
package com.google.firebase.auth;

import android.support.annotation.NonNull;

public class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(@NonNull String accessToken) {
        return new AuthCredential("facebook.com", null, accessToken);
    }
}
