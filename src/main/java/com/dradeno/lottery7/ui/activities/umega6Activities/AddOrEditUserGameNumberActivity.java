/*
 * Configures the shared mega-number edit screen for six-number Mega6Ticket bets: each edit starts
 * from an empty ticket, 6 is returned for both counts the base screen asks for, and every
 * selection is accepted.
 */
package com.dradeno.lottery7.ui.activities.umega6Activities;

import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.Mega6Ticket;
import com.dradeno.lottery7.ui.activities.megaActivities.AddOrEditUserGameMegaNumberActivity;

public class AddOrEditUserGameNumberActivity extends AddOrEditUserGameMegaNumberActivity<Mega6Ticket> {
    @Override
    protected void loadGameData() {
        draft = new Bet<Mega6Ticket>(new Mega6Ticket());
    }

    @Override
    protected boolean isValidSelection() {
        return true;
    }


    @Override
    protected int getRequiredCount() {
        return 6;
    }

    @Override
    protected int getFirstBallCount() {
        return 6;
    }
}
