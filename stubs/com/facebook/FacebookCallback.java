// Stand-in for the Facebook SDK's FacebookCallback (not served by any registry): hears the outcome of a login.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();
}
