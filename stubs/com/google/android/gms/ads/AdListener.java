// Stand-in for Play services ads' AdListener (not served by any registry): told when the banner has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** onAdLoaded. */
    public void a() {
    }
}
