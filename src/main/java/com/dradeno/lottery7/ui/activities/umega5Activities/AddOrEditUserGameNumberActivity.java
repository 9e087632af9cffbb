/*
 * Configures the shared mega-number edit screen for five-number PowerballTicket bets without the
 * extra-ball grid that the umega5WithBall screen adds: each edit starts from an empty ticket, 5 is
 * returned for both counts, and every selection is accepted.
 */
package com.dradeno.lottery7.ui.activities.umega5Activities;

import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.ui.activities.megaActivities.AddOrEditUserGameMegaNumberActivity;

public class AddOrEditUserGameNumberActivity extends AddOrEditUserGameMegaNumberActivity<PowerballTicket> {
    @Override
    protected void loadGameData() {
        draft = new Bet<PowerballTicket>(new PowerballTicket());
    }


    @Override
    protected boolean isValidSelection() {
        return true;
    }


    @Override
    protected int getRequiredCount() {
        return 5;
    }

    @Override
    protected int getFirstBallCount() {
        return 5;
    }
}
