/*
 * Carries a status code and a token from a reply.
 */
package com.dradeno.lottery7.model.response;

import com.dradeno.lottery7.proguard.Keep;

public class TokenResponse {

    @Keep
    public int status;
    @Keep
    public String token;
}
