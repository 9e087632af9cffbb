/*
 * Carries a login reply: a status, the user profile and a token.
 */
package com.dradeno.lottery7.model.response;

import com.dradeno.lottery7.model.UserProfile;
import com.dradeno.lottery7.proguard.Keep;

public class LoginResponse {

    @Keep
    public int status;
    @Keep
    public UserProfile user_data;
    @Keep
    public String token;

    public UserProfile getUserData() {
        return user_data;
    }
}
