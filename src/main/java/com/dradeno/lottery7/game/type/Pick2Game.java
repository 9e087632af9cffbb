/*
 * Describes the two-digit pick game. The constructor records the allowed ball variants and tags
 * the game as PICK2, which PickGame's colour and image switches rely on. The overrides choose the
 * pick2 fragments and fix two balls, values up to 99 and seven draws.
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
import com.dradeno.lottery7.ui.fragments.pick2.DigitPairsFragment;
import com.dradeno.lottery7.ui.fragments.pick2.HiddenFieldsDigitsFragment;
import com.dradeno.lottery7.ui.fragments.pick2.RegularNumbersFragment;

public class Pick2Game extends PickGame {

    public Pick2Game(@StringRes int nameRes, @NonNull BetCombinations.GameType... balls) {
        super(nameRes, R.string.pick2code, 2);
        setBalls(balls);
        setGameType(GameType.PICK2);
    }

    @Override
    public BaseResultsFragment createNumbersFragment() {
        BaseResultsFragment<CardBaseBinding> fragment;

        fragment = new HiddenFieldsDigitsFragment();

        // The bundle from createArguments() is attached before returning, since Android only
        // allows setArguments before a fragment is added to its host.
        fragment.setArguments(createArguments());
        return fragment;
    }

    @Override
    public DelayedNumbersFragment createResultsFragment() {
        return new DigitPairsFragment();
    }

    @Override
    public MostFrequentNumbersFragment createPayoutsFragment() {
        return new RegularNumbersFragment();
    }

    @Override
    public int getMainBallCount() {
        return 2;
    }

    @Override
    public int getBonusBallCount() {
        return 2;
    }

    @Override
    public int getNumberRange() {
        // 99 equals 10^2 − 1, the largest value two digits can form.
        return 99;
    }

    @Override
    public int getDrawCount() {
        return 7;
    }
}
