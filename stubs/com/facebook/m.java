// Stand-in for the Facebook SDK entry point (obfuscated m, not served by any registry): keeps the app context it is initialised with.
package com.facebook;

import android.content.Context;

public class m {
    private static Context applicationContext;

    /** FacebookSdk.sdkInitialize. */
    public static synchronized void a(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
