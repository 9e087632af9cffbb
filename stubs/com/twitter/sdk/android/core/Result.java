// Stand-in for Twitter kit's Result (not served by any registry): the data a call hands back.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
