package com.dradeno.lottery7.cabala;

import android.support.annotation.NonNull;

import com.dradeno.lottery7.bet.AuthSessionManager;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The lucky number and the lucky days of the week of people born in one month.
 */
public class MonthSchedule {

    private final int month;
    private final Ball ball;
    private final List<Integer> days = new ArrayList<>();

    /**
     * @param month a Calendar.MONTH value
     * @param number the lucky number
     * @param days Calendar.DAY_OF_WEEK values
     */
    public MonthSchedule(int month, int number, int... days) {
        this.month = month;
        this.ball = new Ball(String.valueOf(number)).setRank(2);
        for (int day : days) {
            this.days.add(day);
        }
    }

    @NonNull
    public Iterable<Integer> getDays() {
        return days;
    }

    public Ball getBall() {
        return ball;
    }

    /**
     * The month's name.
     */
    public String getMonth() {
        return DateFormatSymbols.getInstance().getMonths()[month];
    }

    /**
     * The names of the lucky days, joined with commas.
     */
    public String getDate() {
        String[] names = DateFormatSymbols.getInstance().getWeekdays();
        StringBuilder text = new StringBuilder();
        for (Integer day : days) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(names[day]);
        }
        return text.toString();
    }

    /**
     * True for the birth month of the signed-in user.
     */
    public boolean isBirthMonth() {
        if (AuthSessionManager.getInstance().getCurrentUser() == null) {
            return false;
        }
        Date birthday = AuthSessionManager.getInstance().getCurrentUser().getBirthday();
        if (birthday == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(birthday);
        return calendar.get(Calendar.MONTH) == month;
    }
}
