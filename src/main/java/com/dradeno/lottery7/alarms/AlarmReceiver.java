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
		notifyIfLuckyDay();
		// The alarm fires once, so the next day's alarm is set here.
		AlarmScheduler.getInstance().scheduleDailyAlarm();
	}

	/**
	 * Shows a notification when the current day of the week is in the schedule
	 * for the month of the current user's date.
	 */
	void notifyIfLuckyDay() {
		Date birthday = null;
		// Without a signed-in user, or with a user whose date is null, no notification is shown.
		if (AuthSessionManager.getInstance().getCurrentUser() != null) {
			birthday = AuthSessionManager.getInstance().getCurrentUser().getBirthday();
		}
		if (birthday == null)
			return;
		Calendar birthdayCalendar = Calendar.getInstance();
		birthdayCalendar.setTime(birthday);
		// Only the month of the user's date picks the schedule; its day and year play no part.
		MonthSchedule birthMonthSchedule = DrawScheduleRepository.getInstance().getScheduleForMonth(birthdayCalendar.get(Calendar.MONTH));
		if (birthMonthSchedule == null) {
			return;
		}
		// Uses the current time, not the user's date, to get the weekday.
		Calendar calendar = Calendar.getInstance();
		boolean isLuckyDay = false;
		// Schedule days are compared with Calendar.DAY_OF_WEEK values, where Sunday is 1 and
		// Saturday is 7.
		for (Integer day : birthMonthSchedule.getDays()) {
			if (calendar.get(Calendar.DAY_OF_WEEK) == day.intValue()) {
				isLuckyDay = true;
			}
		}
		if (isLuckyDay) {
			NotificationHelper.showLuckyDayNotification();
		}
	}
}
