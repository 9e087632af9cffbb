/*
 * Date arithmetic on java.util.Calendar in the default time zone. It covers elapsed whole days,
 * year-or-month differences, calendar-day ordering and equality, and the next date that falls on
 * chosen weekdays. isToday and isPast are built on compareDates, and the two-argument overloads
 * pass ignoreYear as false.
 */
package com.common.util;

import android.support.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {
	public static SimpleDateFormat createDateFormat() {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	}

	public static int daysSince(Date date) {
		long msSince = Calendar.getInstance().getTimeInMillis() - date.getTime();

		// Integer division drops partial days before the absolute value is taken, so 36 hours
		// either side of now gives 1.
		return (int) Math.abs((msSince / 1000) / 60 / 60 / 24);
	}

	/**
	 * A null argument stands for now, and the sign follows date minus date2. With ignoreYear true,
	 * January compared against the previous December gives 0 - 11 = -11.
	 */
	public static int monthsBetween(Date date, Date date2, boolean ignoreYear) {
		if (date == null) {
			date = new Date();
		}

		Calendar start = Calendar.getInstance();
		start.setTime(date);

		if (date2 == null) {
			date2 = new Date();
		}

		Calendar end = Calendar.getInstance();
		end.setTime(date2);

		// unless the year is ignored, a difference in years is returned in place of the month difference
		if (!ignoreYear) {
			int yearDiff = start.get(Calendar.YEAR) - end.get(Calendar.YEAR);

			if (yearDiff != 0) {
				return yearDiff;
			}
		}

		return start.get(Calendar.MONTH) - end.get(Calendar.MONTH);
	}

	public static int monthsBetween(Date date, Date date2) {
		return monthsBetween(date, date2, false);
	}

	/**
	 * Compares year, then month, then day of month and returns the first nonzero difference, so
	 * the sign orders the two days and time of day is ignored; a null on either side gives 0.
	 */
	public static int compareDates(@Nullable Date date1, @Nullable Date date2) {
		if (date1 != null && date2 != null) {
			Calendar start = Calendar.getInstance();
			start.setTime(date1);

			Calendar end = Calendar.getInstance();
			end.setTime(date2);

			int yearDiff = start.get(Calendar.YEAR) - end.get(Calendar.YEAR);

			if (yearDiff != 0) {
				return yearDiff;
			}

			int monthDiff = start.get(Calendar.MONTH) - end.get(Calendar.MONTH);

			if (monthDiff != 0) {
				return monthDiff;
			}

			int dayDiff = start.get(Calendar.DAY_OF_MONTH) - end.get(Calendar.DAY_OF_MONTH);

			if (dayDiff != 0) {
				return dayDiff;
			}
		}

		return 0;
	}

	public static boolean isSameDay(Date date1, Date date2, boolean ignoreYear) {
		// Unlike compareDates, a null argument gives false here.
		if (date1 != null && date2 != null) {
			GregorianCalendar date1Cal = new GregorianCalendar();
			date1Cal.setTime(date1);
			int date1Year = date1Cal.get(Calendar.YEAR);
			int date1Month = date1Cal.get(Calendar.MONTH);
			int date1Day = date1Cal.get(Calendar.DAY_OF_MONTH);

			GregorianCalendar date2Cal = new GregorianCalendar();
			date2Cal.setTime(date2);
			int date2Year = date2Cal.get(Calendar.YEAR);
			int date2Month = date2Cal.get(Calendar.MONTH);
			int date2Day = date2Cal.get(Calendar.DAY_OF_MONTH);

			if (ignoreYear) {
				return date1Month == date2Month && date1Day == date2Day;
			}

			return date1Year == date2Year && date1Month == date2Month && date1Day == date2Day;
		} else {
			return false;
		}
	}

	public static boolean isSameDay(Date date1, Date date2) {
		return isSameDay(date1, date2, false);
	}

	public static boolean isToday(Date date) {
		return compareDates(new Date(), date) == 0;
	}

	public static boolean isPast(Date date) {
		return compareDates(new Date(), date) > 0;
	}

	/**
	 * The search starts the day after afterDate and keeps its time of day, so afterDate itself is
	 * never returned. The ids are Calendar.DAY_OF_WEEK values, and at least one must lie in 1 to 7
	 * or the loop never ends. From a Friday with only MONDAY, it steps through Saturday and Sunday
	 * to Monday.
	 */
	public static Date nextDateOnDaysOfWeek(Date afterDate, int... dayOfWeekIds) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(afterDate);
		cal.add(Calendar.DATE, 1);

		while(!isDayOfWeekIn(cal, dayOfWeekIds)) {
			cal.add(Calendar.DATE, 1);
		}

		return cal.getTime();
	}

	private static boolean isDayOfWeekIn(Calendar cal, int... dayOfWeekIds) {
		for (int dayOfWeekId : dayOfWeekIds) {
			if (cal.get(Calendar.DAY_OF_WEEK) == dayOfWeekId) {
				return true;
			}
		}

		return false;
	}
}
