/*
 * Holds a server reply's status and message, where only a positive status counts as success.
 */
package com.dradeno.lottery7.model.response;

import com.dradeno.lottery7.proguard.Keep;

public class BaseResponse {

    @Keep
    public static final int ERROR_AUTH_604 = 604;

    @Keep
    String message = "";

    @Keep
    int status;

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return getStatus() > 0;
    }
}
