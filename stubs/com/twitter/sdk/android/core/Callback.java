// Stand-in for Twitter kit's Callback (not served by any registry): hears the outcome of a login.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);
}
