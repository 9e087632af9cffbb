/*
 * Describes the three-digit pick game. It stores the permitted ball variants and tags itself PICK3
 * so PickGame can pick its colours and image. It returns the pick3 header, overdue and regular
 * fragments, with three balls, values up to 999 and seven draws.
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
import com.dradeno.lottery7.ui.fragments.pick3.Pick3AtrasadosFragment;
import com.dradeno.lottery7.ui.fragments.pick3.Pick3HeaderFragment;
import com.dradeno.lottery7.ui.fragments.pick3.Pick3RegularesFragment;

public class Pick3Game extends PickGame {

    public Pick3Game(@StringRes int nameRes, @NonNull BetCombinations.GameType... balls) {
        super(nameRes, R.string.pick3code, 3);
        setBalls(balls);
        setGameType(GameType.PICK3);
    }

    @Override
    public BaseResultsFragment createNumbersFragment() {
        BaseResultsFragment<CardBaseBinding> fragment = new Pick3HeaderFragment();

        // Arguments are set before the fragment leaves this method, because Android rejects
        // setArguments once a fragment is attached.
        fragment.setArguments(createArguments());
        return fragment;
    }

    @Override
    public DelayedNumbersFragment createResultsFragment() {
        return new Pick3AtrasadosFragment();
    }

    @Override
    public MostFrequentNumbersFragment createPayoutsFragment() {
        return new Pick3RegularesFragment();
    }

    @Override
    public int getMainBallCount() {
        return 3;
    }

    @Override
    public int getBonusBallCount() {
        return 3;
    }

    @Override
    public int getNumberRange() {
        // 999 is 10^3 − 1, the top three-digit value.
        return 999;
    }

    /**
     * Seven, the same as Pick2Game; Pick4Game and Pick5Game use six and five.
     */
    @Override
    public int getDrawCount() {
        return 7;
    }
}
