/*
 * Pairs a numeric code with a message and sorts codes into two groups: 105 to 108 are auth errors
 * and 102 to 104 are info codes, while any other code falls in neither.
 */
package com.dradeno.lottery7.model.response;

import com.dradeno.lottery7.proguard.Keep;

import org.json.JSONException;

public class StatusMessage {

    @Keep
    public int nid;
    @Keep
    public String msg;

    public StatusMessage(int nid, String msg) throws JSONException {
        this.nid = nid;
        this.msg = msg;
    }

    public boolean isAuthError() {
        return nid == 105 || nid == 106
                || nid == 107 || nid == 108;
    }

    public boolean isInfoCode() {
        return nid == 102 || nid == 103 || nid == 104;
    }
}
