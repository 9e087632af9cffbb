/*
 * Holds a uid, a data string and its signature, each set only by the constructor, and serialises
 * the three to JSON through JsonUtils.toJson.
 */
package com.dradeno.lottery7.model;

import com.common.util.JsonUtils;
import com.google.gson.annotations.Expose;
import com.dradeno.lottery7.proguard.Keep;

public class SignedPayload {

    @Expose @Keep String uid;
    @Expose @Keep String data;
    @Expose @Keep String signature;

    public SignedPayload(String uid, String data, String signature) {
        this.uid = uid;
        this.data = data;
        this.signature = signature;
    }

    public String toJson() {
        return JsonUtils.toJson(this);
    }
}
