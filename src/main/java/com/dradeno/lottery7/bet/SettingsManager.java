/*
 * Keeps the app's language and notification preferences in the default shared preferences and
 * applies them. Creating the single instance either picks a language from the device or reapplies
 * the saved one, so the first getInstance call sets the app locale. Changing the language stores
 * it and reapplies it at once. Turning notifications on or off stores the flag, then moves the
 * Firebase topic subscription to the current game's topic on a background thread.
 */
package com.dradeno.lottery7.bet;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.common.concurrent.AsyncRunner;
import com.common.util.LogUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;

import java.util.Locale;

/**
 * Handles the app's settings.
 */
public class SettingsManager {
    private static SettingsManager instance;

    private SettingsManager() {
        // If no locale has been saved yet, one is detected from the device and saved; otherwise
        // the saved code is reapplied to the resources.
        if (getLocale().equals("")) {
            detectDefaultLocale();
        } else {
            applyLocale();
        }
    }

    public static SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }

        return instance;
    }

    /**
     * Indicates whether the user has notifications enabled.
     */
    public boolean isNotificationsEnabled() {
        // Defaults to true, so notifications stay on until the user turns them off.
        return Lottery7App.getInstance().getDefaultPreferences().getBoolean("PREF_NOTIFICATIONS", true);
    }

    /**
     * Sets the flag to indicate whether the user has notifications enabled.
     */
    public void setNotificationsEnabled(boolean value) {
        // commit writes synchronously, so the background task started next reads the new value.
        Lottery7App.getInstance().getDefaultPreferences().edit().putBoolean("PREF_NOTIFICATIONS", value).commit();
        updateTopicSubscription();
    }

    /**
     * Updates the notification topic subscription for the current game.
     */
    public void updateTopicSubscription() {
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                boolean notificationsEnabled = isNotificationsEnabled();
                Game game = ZoneAndGameManager.getInstance().getCurrentGame();
                Zone zone = ZoneAndGameManager.getInstance().getCurrentZone();
                // The game slug is the topic name. When it is missing, the display name and
                // country code are joined with a dash, for example "Lotto" and "CO" give
                // "Lotto-CO".
                String slug = game.getGameSlug();

                if (slug == null) {
                    slug = game.getDisplayName() + "-" + zone.getCountryCode();
                }

                String oldTopic = Lottery7App.getInstance().getDefaultPreferences().getString("PREF_NOTIFICATIONS_TOPIC", null);

                // The stored topic is left first so that a game change does not keep the old
                // subscription. If it equals the new slug, it is subscribed again just below when
                // notifications are on.
                if (oldTopic != null) {
                    try {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(oldTopic);
                    } catch (Exception e) {
                        LogUtils.printException(e);
                    }
                }

                // The new topic is stored before subscribing, so the next call knows which topic
                // to leave even if a Firebase call below throws.
                Lottery7App.getInstance().getDefaultPreferences().edit().putString("PREF_NOTIFICATIONS_TOPIC", slug).apply();

                if (!notificationsEnabled) {
                    try {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(slug);
                    } catch (Exception e) {
                        LogUtils.printException(e);
                    }
                } else {
                    try {
                        FirebaseMessaging.getInstance().subscribeToTopic(slug);
                    } catch (Exception e) {
                        LogUtils.printException(e);
                    }
                }

                try {
                    FirebaseInstanceId.getInstance().d();
                } catch (Exception e) {
                    LogUtils.printException(e);
                }
            }
        });
    }

    /**
     * Switches the app's locale and sets the configuration for the new locale.
     */
    private void applyLocale() {
        Resources res = Lottery7App.getInstance().getResources();
        // Locale lowercases the stored code, so "ES" becomes language "es". The locale is set both
        // as the JVM default and on the app resources.
        Locale locale = new Locale(getLocale());
        Locale.setDefault(locale);

        Configuration config = res.getConfiguration();
        // Configuration.setLocale exists from API 17; older versions assign the public locale
        // field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }

        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * Gets the current locale set in the app.
     */
    public String getLocale() {
        return Lottery7App.getInstance().getDefaultPreferences().getString("PREF_LOCALE", "");
    }

    /**
     * Sets the new locale for the app.
     */
    private void setLocale(String locale) {
        Lottery7App.getInstance().getDefaultPreferences().edit().putString("PREF_LOCALE", locale).commit();
        applyLocale();
    }

    /**
     * Switches the app's locale to EN->ES->PT->EN->etc.
     */
    public void toggleLocale() {
        // Cycles ES to PT to EN to ES; any other stored value, including none, switches to EN.
        switch (getLocale()) {
            case "ES":
                setLocale("PT");
                break;
            case "PT":
                setLocale("EN");
                break;
            case "EN":
                setLocale("ES");
                break;
            default:
                setLocale("EN");
        }
    }

    /**
     * Detects the device's default language to switch to the appropriate locale.
     */
    private void detectDefaultLocale() {
        String currentLanguage = Locale.getDefault().getLanguage();
        // Only Spanish and Portuguese device languages are kept; every other language falls back
        // to EN.
        if (currentLanguage.toUpperCase().equals("ES")) {
            setLocale("ES");
        } else if (currentLanguage.toUpperCase().equals("PT")) {
            setLocale("PT");
        } else {
            setLocale("EN");
        }
    }
}
