// Stand-in for Firebase Auth's GetTokenResult (not served by any registry): a token made on this machine.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    /** getToken. */
    public String a() {
        return token;
    }
}
