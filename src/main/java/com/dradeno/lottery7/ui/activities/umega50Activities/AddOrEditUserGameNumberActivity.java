/*
 * Configures the repetition-capable number edit screen for Mega50Ticket bets. Each edit starts
 * from an empty ticket, the repetition choices are 2, 4 and 8, and 50 is returned for both the
 * required count and the first-ball count.
 */
package com.dradeno.lottery7.ui.activities.umega50Activities;

import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.Mega50Ticket;
import com.dradeno.lottery7.ui.activities.megaActivities.AddOrEditUserGameMegaNumberWithRepetitionActivity;

public class AddOrEditUserGameNumberActivity extends AddOrEditUserGameMegaNumberWithRepetitionActivity<Mega50Ticket> {
    @Override
    protected void loadGameData() {
        draft = new Bet<Mega50Ticket>(new Mega50Ticket());
    }

    @Override
    protected int[] getRepetitionOptions() {
        return new int[]{2, 4, 8};
    }

    @Override
    protected boolean isValidSelection() {
        return true;
    }

    @Override
    protected int getRequiredCount() {
        return 50;
    }

    @Override
    protected int getFirstBallCount() {
        return 50;
    }
}
