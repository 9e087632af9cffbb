/*
 * Stores the running application in a static field during onCreate, so static helpers can reach
 * its context, private preference files, version name and a currency code derived from the zone
 * code.
 */
package com.common.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.util.Currency;
import java.util.Locale;

/**
 * Base application of the app: the shared instance, its preference files, version and currency.
 */
public class CommonApplication extends Application {

    private static CommonApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getInstance and getContext return null before onCreate runs.
        instance = this;
    }

    public static CommonApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static boolean isDebug() {
        // The null check makes this return false before onCreate instead of failing.
        return instance != null && (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isComingSoonEnabled() {
        return true;
    }

    public SharedPreferences getPreferences() {
        // The default file is named after the package name.
        return getPreferences(getPackageName());
    }

    public SharedPreferences getPreferences(String name) {
        return getSharedPreferences(name, MODE_PRIVATE);
    }

    public SharedPreferences getDefaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty version name stands for a package lookup that failed.
            return "";
        }
    }

    /** The code of the zone the app is showing; the app overrides it. */
    public String getZoneCode() {
        return Locale.getDefault().getCountry();
    }

    public String getCurrencyCode() {
        try {
            // Builds a country-only locale from the upper-cased zone code, so "br" gives the
            // locale for BR and the code "BRL". Any exception, such as for an unknown country,
            // falls back to "USD".
            return Currency.getInstance(new Locale("", getZoneCode().toUpperCase(Locale.US))).getCurrencyCode();
        } catch (Exception e) {
            return "USD";
        }
    }
}
