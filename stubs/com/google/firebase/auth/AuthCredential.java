// Stand-in for Firebase Auth's AuthCredential (not served by any registry): the e-mail and password to sign in with,
// or the token (and secret) of another provider's login.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String email;
    final String password;

    AuthCredential(String email, String password) {
        this(null, email, password);
    }

    AuthCredential(String provider, String email, String password) {
        this.provider = provider;
        this.email = email;
        this.password = password;
    }
}
