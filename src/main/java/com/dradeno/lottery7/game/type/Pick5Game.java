/*
 * Describes the five-digit pick game. The constructor saves the ball variants and marks the game
 * PICK5, the type PickGame uses to select its colours and image. The overrides supply pick5
 * fragments with five balls, values up to 99999 and five draws.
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
import com.dradeno.lottery7.ui.fragments.pick5.Pick5AtrasadosFragment;
import com.dradeno.lottery7.ui.fragments.pick5.Pick5HeaderFragment;
import com.dradeno.lottery7.ui.fragments.pick5.Pick5RegularesFragment;

public class Pick5Game extends PickGame {

    public Pick5Game(@StringRes int nameRes, @NonNull BetCombinations.GameType... balls) {
        super(nameRes, R.string.pick5code, 5);
        setBalls(balls);
        setGameType(GameType.PICK5);
    }

    @Override
    public BaseResultsFragment createNumbersFragment() {
        BaseResultsFragment<CardBaseBinding> fragment = new Pick5HeaderFragment();

        // The createArguments() bundle is attached now, because Android accepts setArguments only
        // before the fragment is added.
        fragment.setArguments(createArguments());
        return fragment;
    }

    @Override
    public DelayedNumbersFragment createResultsFragment() {
        return new Pick5AtrasadosFragment();
    }

    @Override
    public MostFrequentNumbersFragment createPayoutsFragment() {
        return new Pick5RegularesFragment();
    }

    @Override
    public int getMainBallCount() {
        return 5;
    }

    @Override
    public int getBonusBallCount() {
        return 5;
    }

    @Override
    public int getNumberRange() {
        // 99999 is 10^5 − 1, the largest five-digit value.
        return 99999;
    }

    @Override
    public int getDrawCount() {
        // Five is the fewest draws among the pick games; BaseGame-derived games use one.
        return 5;
    }
}
