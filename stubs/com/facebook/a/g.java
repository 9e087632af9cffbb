// Stand-in for the Facebook app events logger (obfuscated g, not served by any registry): keeps the activated app.
package com.facebook.a;

import android.app.Application;

public class g {
    private static Application activatedApp;

    /** AppEventsLogger.activateApp. */
    public static synchronized void a(Application application) {
        activatedApp = application;
    }
}
