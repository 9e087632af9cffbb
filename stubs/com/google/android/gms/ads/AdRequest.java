// Stand-in for Play services ads' AdRequest (not served by any registry): a request for a banner, with no targeting.
package com.google.android.gms.ads;

public class AdRequest {
}
