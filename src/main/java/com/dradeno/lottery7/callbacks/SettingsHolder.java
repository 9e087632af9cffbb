package com.dradeno.lottery7.callbacks;

import com.common.concurrent.ResultCallback;
import com.common.util.JsonUtils;
import com.common.util.LogUtils;
import com.dradeno.lottery7.model.response.BaseResponse;

public abstract class SettingsHolder<T> extends ResultCallback<T> {
    /**
     * Stored through the setter only; nothing in this class reads it.
     */
    int maxAge = 200;
    String errorBody = "";

    BaseResponse errorResponse = new BaseResponse();

    /**
     * Returns the cached response, parsing it again from the stored JSON when it
     * is missing or not successful.
     */
    public BaseResponse getErrorResponse() {
        try {
            // A cached response that is missing or unsuccessful is parsed again from errorBody
            // on every call, so repeated calls keep retrying until the parse succeeds.
            if (errorResponse == null || !errorResponse.isSuccess()) {
                errorResponse = JsonUtils.fromJson(errorBody, BaseResponse.class);
            }
            // Keeps the return value non-null when parsing yields null.
            if (errorResponse == null)
                errorResponse = new BaseResponse();
        } catch (Exception ex) {
            // On a parse exception the previous value is kept and returned unchanged.
            LogUtils.printException(ex);
        }
        return errorResponse;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }
}
