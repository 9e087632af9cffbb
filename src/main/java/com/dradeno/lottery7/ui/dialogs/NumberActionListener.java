/*
 * Callback for the number actions sheet. It reports the chosen action for a number and the showAll
 * flag the sheet was set up with.
 */
package com.dradeno.lottery7.ui.dialogs;

import com.dradeno.lottery7.cabala.Playable;

public interface NumberActionListener {

    enum NumberAction{
        CABALA,
        ANNOTATE,
        POSSIBLE_WINNERS,
        SHOW_DATES
    }

    void onActionSelected(Playable playedNumber, NumberAction numberAction, boolean showAll);
}
