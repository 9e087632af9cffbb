package com.dradeno.lottery7.cabala;

import java.text.DateFormatSymbols;

/**
 * Three lucky numbers of a day of the week or of a month.
 */
public class CalendarLabel {

    public enum DateKind {
        WEEK_DAY, MONTH
    }

    private final DateKind kind;
    private final int value;
    private final Ball firstBall;
    private final Ball secondBall;
    private final Ball thirdBall;

    /**
     * @param value a Calendar.DAY_OF_WEEK value for WEEK_DAY, a Calendar.MONTH value for MONTH
     */
    public CalendarLabel(DateKind kind, int value, int first, int second, int third) {
        this.kind = kind;
        this.value = value;
        this.firstBall = new Ball(String.valueOf(first)).setRank(2);
        this.secondBall = new Ball(String.valueOf(second)).setRank(2);
        this.thirdBall = new Ball(String.valueOf(third)).setRank(2);
    }

    public DateKind getKind() {
        return kind;
    }

    /**
     * The name of the day or month.
     */
    public String getTitle() {
        return kind == DateKind.WEEK_DAY
                ? DateFormatSymbols.getInstance().getWeekdays()[value]
                : DateFormatSymbols.getInstance().getMonths()[value];
    }

    public Ball getFirstBall() {
        return firstBall;
    }

    public Ball getSecondBall() {
        return secondBall;
    }

    public Ball getThirdBall() {
        return thirdBall;
    }
}
