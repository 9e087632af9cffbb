// Stand-in for Firebase Auth's EmailAuthProvider (not served by any registry): makes the credential FirebaseAuth signs in with.
package com.google.firebase.auth;

import android.support.annotation.NonNull;

public class EmailAuthProvider {
    private EmailAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(@NonNull String email, @NonNull String password) {
        return new AuthCredential(email, password);
    }
}
