/*
 * Says per day-of-week value whether it is drawn or open, and supplies a date.
 */
package com.dradeno.lottery7.cabala;

import java.util.Date;

public interface Schedule {
    boolean isDrawnOn(int dayOfWeek);
    boolean isOpenOn(int dayOfWeek);
    Date getDate();
}
