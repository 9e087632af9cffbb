/*
 * Configures the repetition-capable number edit screen for Mega15Draw bets. The required count and
 * the repetition choices both depend on the game type of the current game model. The first-ball
 * count stays at 15 for every type.
 */
package com.dradeno.lottery7.ui.activities.umega15Activities;

import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.Mega15Draw;
import com.dradeno.lottery7.ui.activities.megaActivities.AddOrEditUserGameMegaNumberWithRepetitionActivity;

public class AddOrEditUserGameNumberActivity extends AddOrEditUserGameMegaNumberWithRepetitionActivity<Mega15Draw> {
    @Override
    protected void loadGameData() {
        draft = new Bet<Mega15Draw>(new Mega15Draw());
    }

    @Override
    protected int getRequiredCount() {
        // QUINA needs 5 numbers, and every other type, including MEGASENA and DUPLASENA, needs 6.
        switch (getGameModel().getGameType()) {
            case QUINA:
                return 5;
            default:
                return 6;
        }
    }

    @Override
    protected int[] getRepetitionOptions() {
        switch (getGameModel().getGameType()) {
            case QUINA:
                return new int[]{3, 6, 12, 18, 24};
            case MEGASENA:
            case DUPLASENA:
                return new int[]{2, 4, 8};
            default:
                // Types other than QUINA, MEGASENA and DUPLASENA get an empty array of choices
                // rather than null.
                return new int[0];
        }
    }

    @Override
    protected boolean isValidSelection() {
        return true;
    }

    @Override
    protected int getFirstBallCount() {
        return 15;
    }
}
