// Stand-in for Firebase Auth's FirebaseUser (not served by any registry): a user of the local sign-in stand-in.
package com.google.firebase.auth;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private String displayName;
    private Uri photoUri;
    private String token;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    /** getUid. */
    @NonNull
    public String e() {
        return uid;
    }

    /** getEmail. */
    public String a() {
        return email;
    }

    /** getToken: the user's current token, or a new one when forced or when none was made yet. */
    @NonNull
    public Task<GetTokenResult> c(boolean forceRefresh) {
        synchronized (this) {
            if (token == null || forceRefresh) {
                token = FirebaseAuth.randomId(64);
            }
            return Task.forResult(new GetTokenResult(token));
        }
    }

    @NonNull
    public Task<Void> updateProfile(@NonNull UserProfileChangeRequest request) {
        synchronized (this) {
            if (request.displayNameSet) {
                displayName = request.displayName;
            }
            if (request.photoUriSet) {
                photoUri = request.photoUri;
            }
        }
        return Task.forResult(null);
    }
}
