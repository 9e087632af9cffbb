/*
 * Shows the app's two kinds of system notification, a lucky-day message and a new-results message,
 * through the shared notification helper library. Each call passes a title, text, icon and id,
 * plus a callback that attaches a tap action once the builder is configured. Admin users are sent
 * to MainActivity and anyone else to LoginActivity. The id is also the pending intent's request
 * code, so a repeat notification of the same kind replaces the earlier one and its tap intent.
 */
package com.dradeno.lottery7.bet;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.format.DateFormat;

import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.model.UserProfile;
import com.dradeno.lottery7.ui.activities.LoginActivity;
import com.dradeno.lottery7.ui.activities.MainActivity;

import java.util.Calendar;

/**
 * Handles notifications for the app.
 */
public class NotificationHelper {
    /**
     * Shows a notification informing the user that today is the lucky day.
     */
    public static void showLuckyDayNotification() {
        final String title = Lottery7App.getInstance().getString(R.string.today_is_your_lucky_day);

        // The "cccc" pattern yields the full stand-alone weekday name in the device locale, for
        // example "Monday", which fills the placeholder in the message template.
        CharSequence dayName = DateFormat.format("cccc", Calendar.getInstance());
        String msgTemplate = Lottery7App.getInstance().getString(R.string.today_is_your_lucky_day_msg);
        final String message = String.format(msgTemplate, dayName);

        final int icon = R.drawable.ic_notify_update;
        // An id taken from the localized title stays the same across calls, so each lucky-day
        // notification replaces the previous one, though it changes when the language changes.
        final int notificationId = title.hashCode();

        com.common.notification.NotificationHelper.show(title, message, icon, notificationId, new com.common.notification.NotificationHelper.NotificationCallback() {
            @Override
            public void onBuilderConfigured(NotificationCompat.Builder builder) {
                UserProfile user = AuthSessionManager.getInstance().getCurrentUser();
                // The user is read when the builder is configured, so the tap target reflects who
                // was signed in when the notification was shown, not when it is tapped.
                Class<?> intentClass = user != null && user.admin ? MainActivity.class : LoginActivity.class;
                Intent resultIntent = new Intent(Lottery7App.getInstance(), intentClass);
                PendingIntent resultPendingIntent = PendingIntent.getActivity(Lottery7App.getInstance(), notificationId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(resultPendingIntent);
            }

            @Override
            public void onNotificationCreated(Notification notification) {

            }
        });
    }

    /**
     * Shows a notification informing the user that new results are available.
     */
    public static void showNewResultsNotification(final String message) {
        String title = Lottery7App.getInstance().getString(R.string.nuevos_resultados);
        final int icon = R.drawable.ic_notify_update;
        // With a fixed id, a newer results notification replaces the one still showing instead of
        // stacking beside it.
        final int notificationId = 99;

        com.common.notification.NotificationHelper.show(title, message, icon, notificationId, new com.common.notification.NotificationHelper.NotificationCallback() {
            @Override
            public void onBuilderConfigured(NotificationCompat.Builder builder) {
                UserProfile user = AuthSessionManager.getInstance().getCurrentUser();
                Class<?> intentClass = user != null && user.admin ? MainActivity.class : LoginActivity.class;
                Intent resultIntent = new Intent(Lottery7App.getInstance(), intentClass);
                PendingIntent resultPendingIntent = PendingIntent.getActivity(Lottery7App.getInstance(), notificationId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(resultPendingIntent);
            }

            @Override
            public void onNotificationCreated(Notification notification) {

            }
        });
    }

    /**
     * Tells the user that the given game's results were downloaded, as a new-results
     * notification.
     */
    public static void showMessage(String message) {
        // Passes the text through unchanged, so it appears under the new-results title with id 99.
        showNewResultsNotification(message);
    }
}
