/*
 * Configures the shared mega-number edit screen for a twelve-number game: each edit starts a new
 * Bet on an empty Mega12Draw, 12 is returned for both counts the base screen asks for, and every
 * selection is accepted.
 */
package com.dradeno.lottery7.ui.activities.umega12Activities;

import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.Mega12Draw;
import com.dradeno.lottery7.ui.activities.megaActivities.AddOrEditUserGameMegaNumberActivity;

public class AddOrEditUserGameNumberActivity extends AddOrEditUserGameMegaNumberActivity<Mega12Draw> {
    @Override
    protected void loadGameData() {
        draft = new Bet<Mega12Draw>(new Mega12Draw());
    }

    @Override
    protected boolean isValidSelection() {
        return true;
    }

    @Override
    protected int getRequiredCount() {
        return 12;
    }

    @Override
    protected int getFirstBallCount() {
        return 12;
    }
}
