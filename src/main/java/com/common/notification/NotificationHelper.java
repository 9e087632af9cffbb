/*
 * Builds and posts a status-bar notification from the application context. The builder gets the
 * title, text, small icon, all system defaults and auto-cancel. An optional callback may then
 * alter the builder and inspect the built notification, and the result is posted under the given
 * id.
 */
package com.common.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.common.app.CommonApplication;

public class NotificationHelper {

	public static void show(String title, String body, int icon, int notificationId, @Nullable NotificationCallback callback) {
		Context context = CommonApplication.getInstance();
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

		builder.setContentTitle(title)
				.setDefaults(Notification.DEFAULT_ALL)
				.setContentText(body)
				.setSmallIcon(icon)
				.setAutoCancel(true);

		// The callback runs before build(), so builder changes made here are part of the posted
		// notification.
		if (callback != null) {
			callback.onBuilderConfigured(builder);
		}

		Notification notification = builder.build();

		if (callback != null) {
			callback.onNotificationCreated(notification);
		}

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posting again with the same id replaces a notification still on screen.
		notificationManager.notify(notificationId, notification);
	}

	public interface NotificationCallback {
		void onNotificationCreated(Notification notification);
		void onBuilderConfigured(NotificationCompat.Builder builder);
	}
}
