/*
 * Configures the repetition-capable number edit screen for Mega18Ticket bets: each edit starts
 * from an empty ticket, repetition choices are fixed at 3, 6, 9 and 12, and no check is added
 * beyond the base class.
 */
package com.dradeno.lottery7.ui.activities.umega18Activities;

import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.Mega18Ticket;
import com.dradeno.lottery7.ui.activities.megaActivities.AddOrEditUserGameMegaNumberWithRepetitionActivity;

public class AddOrEditUserGameNumberActivity extends AddOrEditUserGameMegaNumberWithRepetitionActivity<Mega18Ticket> {
    @Override
    protected void loadGameData() {
        draft = new Bet<Mega18Ticket>(new Mega18Ticket());
    }

    @Override
    protected int[] getRepetitionOptions() {
        return new int[]{3, 6, 9, 12};
    }

    @Override
    protected boolean isValidSelection() {
        return true;
    }

    /**
     * The required count of 15 is lower than the first-ball count of 18 returned below.
     */
    @Override
    protected int getRequiredCount() {
        return 15;
    }

    @Override
    protected int getFirstBallCount() {
        return 18;
    }
}
