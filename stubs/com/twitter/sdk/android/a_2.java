// Stand-in for the Twitter kit (obfuscated a_2, not served by any registry): a Fabric kit holding its auth config.
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthConfig;

import b.a.a.a.Kit;

public class a_2 extends Kit {
    private final TwitterAuthConfig authConfig;

    public a_2(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }
}
