/*
 * Holds fixed date tables that the private constructor builds once and getInstance shares. Twelve
 * month schedules sit in a list whose index is the Calendar month, and getScheduleForMonth uses
 * that index for a direct lookup. Calendar labels for days of the week and for months share a
 * second list, which getByKind filters by kind. This class adds and removes nothing after
 * construction.
 */
package com.dradeno.lottery7.bet;

import android.support.annotation.Nullable;

import com.dradeno.lottery7.cabala.CalendarLabel;
import com.dradeno.lottery7.cabala.MonthSchedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The lucky numbers by date: per birth month (with its lucky days of the week), per day of the
 * week and per month.
 */
public class DrawScheduleRepository {

    /**
     * Created on the first getInstance call and never reset by this class.
     */
    private static DrawScheduleRepository instance;

    /**
     * The index equals the Calendar month (JANUARY is 0, DECEMBER is 11), so the entries below
     * must stay in order from January through December for getScheduleForMonth to find the right
     * one.
     */
    private final List<MonthSchedule> schedules = new ArrayList<>();
    /**
     * Week-day and month labels in one list, in insertion order; getByKind returns them in that
     * order.
     */
    private final List<CalendarLabel> labels = new ArrayList<>();

    private DrawScheduleRepository() {
        // Each schedule pairs a month with a number and two Calendar day-of-week constants; for
        // example, March gets 32, Wednesday and Saturday.
        schedules.add(new MonthSchedule(Calendar.JANUARY, 10, Calendar.MONDAY, Calendar.THURSDAY));
        schedules.add(new MonthSchedule(Calendar.FEBRUARY, 21, Calendar.TUESDAY, Calendar.FRIDAY));
        schedules.add(new MonthSchedule(Calendar.MARCH, 32, Calendar.WEDNESDAY, Calendar.SATURDAY));
        schedules.add(new MonthSchedule(Calendar.APRIL, 43, Calendar.THURSDAY, Calendar.SUNDAY));
        schedules.add(new MonthSchedule(Calendar.MAY, 54, Calendar.FRIDAY, Calendar.MONDAY));
        schedules.add(new MonthSchedule(Calendar.JUNE, 65, Calendar.SATURDAY, Calendar.TUESDAY));
        schedules.add(new MonthSchedule(Calendar.JULY, 76, Calendar.SUNDAY, Calendar.WEDNESDAY));
        schedules.add(new MonthSchedule(Calendar.AUGUST, 87, Calendar.MONDAY, Calendar.FRIDAY));
        schedules.add(new MonthSchedule(Calendar.SEPTEMBER, 98, Calendar.TUESDAY, Calendar.SATURDAY));
        schedules.add(new MonthSchedule(Calendar.OCTOBER, 9, Calendar.WEDNESDAY, Calendar.SUNDAY));
        schedules.add(new MonthSchedule(Calendar.NOVEMBER, 19, Calendar.THURSDAY, Calendar.MONDAY));
        schedules.add(new MonthSchedule(Calendar.DECEMBER, 29, Calendar.FRIDAY, Calendar.TUESDAY));

        // Each week-day label carries three numbers fourteen apart, as with Monday 2, 16, 30. The
        // Sunday entry comes last although Calendar.SUNDAY is 1, so getByKind(WEEK_DAY) lists
        // Monday first.
        labels.add(new CalendarLabel(CalendarLabel.DateKind.WEEK_DAY, Calendar.MONDAY, 2, 16, 30));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.WEEK_DAY, Calendar.TUESDAY, 3, 17, 31));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.WEEK_DAY, Calendar.WEDNESDAY, 4, 18, 32));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.WEEK_DAY, Calendar.THURSDAY, 5, 19, 33));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.WEEK_DAY, Calendar.FRIDAY, 6, 20, 34));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.WEEK_DAY, Calendar.SATURDAY, 7, 21, 35));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.WEEK_DAY, Calendar.SUNDAY, 1, 15, 29));

        // Month labels step by twelve instead, from January 1, 13, 25 up to December 12, 24, 36.
        labels.add(new CalendarLabel(CalendarLabel.DateKind.MONTH, Calendar.JANUARY, 1, 13, 25));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.MONTH, Calendar.FEBRUARY, 2, 14, 26));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.MONTH, Calendar.MARCH, 3, 15, 27));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.MONTH, Calendar.APRIL, 4, 16, 28));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.MONTH, Calendar.MAY, 5, 17, 29));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.MONTH, Calendar.JUNE, 6, 18, 30));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.MONTH, Calendar.JULY, 7, 19, 31));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.MONTH, Calendar.AUGUST, 8, 20, 32));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.MONTH, Calendar.SEPTEMBER, 9, 21, 33));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.MONTH, Calendar.OCTOBER, 10, 22, 34));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.MONTH, Calendar.NOVEMBER, 11, 23, 35));
        labels.add(new CalendarLabel(CalendarLabel.DateKind.MONTH, Calendar.DECEMBER, 12, 24, 36));
    }

    public static DrawScheduleRepository getInstance() {
        if (instance == null) {
            instance = new DrawScheduleRepository();
        }
        return instance;
    }

    /**
     * @param month a Calendar.MONTH value
     */
    @Nullable
    public MonthSchedule getScheduleForMonth(int month) {
        // The schedules are listed in month order.
        return month >= 0 && month < schedules.size() ? schedules.get(month) : null;
    }

    public List<MonthSchedule> getAll() {
        // Returns the stored list itself, not a copy, so a change made by the caller changes every
        // later lookup.
        return schedules;
    }

    public List<CalendarLabel> getByKind(CalendarLabel.DateKind kind) {
        // Builds a new list on each call, so the caller may change it freely; a kind with no
        // labels gives an empty list.
        List<CalendarLabel> result = new ArrayList<>();
        for (CalendarLabel label : labels) {
            if (label.getKind() == kind) {
                result.add(label);
            }
        }
        return result;
    }
}
