package com.dradeno.lottery7.bet;

import android.support.annotation.Nullable;

import com.dradeno.lottery7.callbacks.SettingsHolder;
import com.dradeno.lottery7.cabala.DrawRecord;
import com.dradeno.lottery7.games.DrawTime;

import java.util.Date;

/**
 * The drawn results of the current game as the screens see them: the ball-game DrawCache or the
 * digit-game NumberHistory.
 */
public interface HistorySource {

    /**
     * Fetches the draws that are missing from the server; true when the store was empty.
     */
    boolean refreshFromServer(@Nullable SettingsHolder holder);

    /**
     * Converts server records into draws and stores them.
     */
    @Nullable
    Object[] toDrawArray(@Nullable DrawRecord[] records);

    @Nullable
    Object getLatestRecord();

    void setCacheValid(boolean valid);

    void setDateFilter(@Nullable Date date, boolean monthOnly);

    @Nullable
    Date getSelectedDate();

    boolean isDateFilterActive();

    /**
     * True for ball games.
     */
    boolean isMegaMode();

    /**
     * The name of the draw time the statistics are shown for.
     */
    String getTimeName();

    DrawTime getDrawType();

    boolean isDescending();

    void toggleDescending();

    boolean isFetching();
}
