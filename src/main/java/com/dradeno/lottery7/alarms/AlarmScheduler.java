package com.dradeno.lottery7.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;

import com.common.util.LogUtils;
import com.dradeno.lottery7.Lottery7App;

import java.util.Calendar;

/**
 * Sets the alarm that triggers {@link AlarmReceiver} at 10:00.
 */
public class AlarmScheduler {

	private static AlarmScheduler instance;

	/**
	 * Gets the singleton instance of the {@link AlarmScheduler} class.
	 * 
	 * @return the singleton instance.
	 */
	public static AlarmScheduler getInstance() {
		// Lazy creation without synchronisation, so this should only be called from one thread.
		if (instance == null)
			instance = new AlarmScheduler();
		return instance;
	}

	/**
	 * Schedules the alarm for 10:00 today, or for tomorrow if that time has
	 * already been reached.
	 */
	public void scheduleDailyAlarm() {
		Calendar currentCalendar = Calendar.getInstance();
		Calendar alarmCalendar = Calendar.getInstance();
		// Milliseconds are not cleared, so the alarm time can carry up to a second of the current
		// milliseconds.
		alarmCalendar.set(Calendar.HOUR_OF_DAY, 10);
		alarmCalendar.set(Calendar.MINUTE, 0);
		alarmCalendar.set(Calendar.SECOND, 0);
		// Any time from 10:00 onward moves the alarm to the next day. For example, at 09:59 it
		// fires today at 10:00, and at 10:30 it fires tomorrow at 10:00.
		if (currentCalendar.get(Calendar.HOUR_OF_DAY) >= 10)
			alarmCalendar.add(Calendar.DAY_OF_MONTH, 1);

		scheduleAlarm(alarmCalendar);
	}

	/**
	 * Sets the alarm broadcast to a given time.
	 * 
	 * @param calendar the {@link java.util.Calendar} that represents the
	 *                   time that has to be alerted.
	 */
	private void scheduleAlarm(Calendar calendar) {
		Intent intent = new Intent(Lottery7App.getInstance(), AlarmReceiver.class);
		// Request code 1 and FLAG_UPDATE_CURRENT make each call replace the previously set alarm
		// rather than add a second one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(Lottery7App.getInstance(), 1, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) Lottery7App.getInstance().getSystemService(Context.ALARM_SERVICE);
		// RTC does not wake the device, and the alarm fires once; AlarmReceiver sets the next one.
		alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);

		LogUtils.logError("Lottery7AlarmManager setAlarm",
				DateFormat.format("dd MMM yyyy HH:mm", calendar).toString());
	}
}
