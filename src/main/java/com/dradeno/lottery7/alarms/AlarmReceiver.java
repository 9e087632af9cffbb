package com.dradeno.lottery7.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.bet.DrawScheduleRepository;
import com.dradeno.lottery7.bet.NotificationHelper;
import com.dradeno.lottery7.cabala.MonthSchedule;

import java.util.Calendar;
import java.util.Date;

/**
 * Receives the alarm set by {@link AlarmScheduler} and shows a notification
 * when today is one of the scheduled days.
 */
public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		notifyIfDrawDay();
		// The alarm fires once, so the next day's alarm is set here.
		AlarmScheduler.getInstance().scheduleDailyAlarm();
	}

	/**
	 * Shows a notification when the current day of the week is in the schedule
	 * for the month of the current user's date.
	 */
	void notifyIfDrawDay() {
		Date drawDate = null;
		// Without a signed-in user, or with a user whose date is null, no notification is shown.
		if (AuthSessionManager.getInstance().getCurrentUser() != null) {
			drawDate = AuthSessionManager.getInstance().getCurrentUser().getBirthday();
		}
		if (drawDate == null)
			return;
		Calendar drawCalendar = Calendar.getInstance();
		drawCalendar.setTime(drawDate);
		// Only the month of the user's date picks the schedule; its day and year play no part.
		MonthSchedule drawSchedule = DrawScheduleRepository.getInstance().getScheduleForMonth(drawCalendar.get(Calendar.MONTH));
		if (drawSchedule == null) {
			return;
		}
		// Uses the current time, not the user's date, to get the weekday.
		Calendar calendar = Calendar.getInstance();
		boolean isDrawDay = false;
		// Schedule days are compared with Calendar.DAY_OF_WEEK values, where Sunday is 1 and
		// Saturday is 7.
		for (Integer day : drawSchedule.getDays()) {
			if (calendar.get(Calendar.DAY_OF_WEEK) == day.intValue()) {
				isDrawDay = true;
			}
		}
		if (isDrawDay) {
			NotificationHelper.showLuckyDayNotification();
		}
	}
}
