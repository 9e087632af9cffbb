/*
 * Describes the four-digit pick game. The constructor keeps the given ball variants and sets the
 * PICK4 type that PickGame switches on for colours and the button image. The overrides return
 * pick4 fragments and report four balls, values up to 9999 and six draws.
 */
package com.dradeno.lottery7.game.type;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.CardBaseBinding;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.ui.fragments.BaseResultsFragment;
import com.dradeno.lottery7.ui.fragments.DelayedNumbersFragment;
import com.dradeno.lottery7.ui.fragments.MostFrequentNumbersFragment;
import com.dradeno.lottery7.ui.fragments.pick4.Pick4AtrasadosFragment;
import com.dradeno.lottery7.ui.fragments.pick4.Pick4HeaderFragment;
import com.dradeno.lottery7.ui.fragments.pick4.Pick4RegularesFragment;

public class Pick4Game extends PickGame {

    public Pick4Game(@StringRes int nameRes, @NonNull BetCombinations.GameType... balls) {
        super(nameRes, R.string.pick4code, 4);
        setBalls(balls);
        setGameType(GameType.PICK4);
    }

    @Override
    public BaseResultsFragment createNumbersFragment() {
        BaseResultsFragment<CardBaseBinding> fragment = new Pick4HeaderFragment();

        // setArguments has to run before Android attaches the fragment, so the bundle from
        // createArguments() is added here.
        fragment.setArguments(createArguments());
        return fragment;
    }

    @Override
    public DelayedNumbersFragment createResultsFragment() {
        return new Pick4AtrasadosFragment();
    }

    @Override
    public MostFrequentNumbersFragment createPayoutsFragment() {
        return new Pick4RegularesFragment();
    }

    @Override
    public int getMainBallCount() {
        return 4;
    }

    @Override
    public int getBonusBallCount() {
        return 4;
    }

    @Override
    public int getNumberRange() {
        // 9999 is 10^4 − 1, the highest four-digit value.
        return 9999;
    }

    /**
     * Six: one fewer than the Pick2 and Pick3 games and one more than Pick5Game.
     */
    @Override
    public int getDrawCount() {
        return 6;
    }
}
