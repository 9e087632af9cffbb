// Stand-in for Firebase Analytics (obfuscated a_2, not served by any registry): one instance per app, sends nothing.
package com.google.firebase.a;

import android.content.Context;

public class a_2 {
    private static a_2 instance;

    private final Context context;

    private a_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** FirebaseAnalytics.getInstance. */
    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2(context);
        }
        return instance;
    }
}
