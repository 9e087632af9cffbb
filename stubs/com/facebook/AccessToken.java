// Stand-in for the Facebook SDK's AccessToken (not served by any registry): the token of a login.
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
