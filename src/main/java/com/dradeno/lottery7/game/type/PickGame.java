/*
 * Holds what the digit pick games share: the info and play fragments, the ticket activity, and
 * colour and image resources. The colours and image are chosen by switching on the game type that
 * each pick subclass sets in its constructor. Unlike BaseGame, it reports no bonus ball and leaves
 * ball counts, range and draw count to the subclasses.
 */
package com.dradeno.lottery7.game.type;

import android.support.annotation.StringRes;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.ui.activities.pickActivities.AddOrEditUserGameNumberActivity;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;
import com.dradeno.lottery7.ui.fragments.SelectableNumbersFragment;
import com.dradeno.lottery7.ui.fragments.results.CalendarPickerFragment;
import com.dradeno.lottery7.ui.fragments.results.UserGameNumbersFragment;

public abstract class PickGame extends Game {

    /**
     * The third argument goes straight to Game; each subclass passes its digit count, for example
     * 3 from Pick3Game.
     */
    public PickGame(@StringRes int nameRes, @StringRes int displayNameRes, int ballCount) {
        super(nameRes, displayNameRes, ballCount);
    }

    @Override
    public SelectableNumbersFragment createInfoFragment() {
        return new UserGameNumbersFragment();
    }

    @Override
    public CalendarFragment createPlayFragment() {
        return new CalendarPickerFragment();
    }

    @Override
    public Class<?> getTicketActivityClass() {
        return AddOrEditUserGameNumberActivity.class;
    }

    @Override
    public int getBackgroundColorRes() {
        // Each PICK type maps to its own colour, and any other type falls back to the evening
        // blue. getAccentColorRes mirrors this with the dark variants.
        switch (getGameType()) {
            case PICK2:
                return R.color.color_pick2;
            case PICK3:
                return R.color.color_pick3;
            case PICK4:
                return R.color.color_pick4;
            case PICK5:
                return R.color.color_pick5;
            default:
                return R.color.background_blue_evening;
        }
    }

    @Override
    public int getAccentColorRes() {
        switch (getGameType()) {
            case PICK2:
                return R.color.color_pick2_dark;
            case PICK3:
                return R.color.color_pick3_dark;
            case PICK4:
                return R.color.color_pick4_dark;
            case PICK5:
                return R.color.color_pick5_dark;
            default:
                return R.color.background_blue_evening_dark;
        }
    }

    @Override
    public int getFloatingButtonImageRes() {
        switch (getGameType()) {
            case PICK2:
                return R.drawable.games_background_p2;
            case PICK3:
                return R.drawable.games_background_p3;
            case PICK4:
                return R.drawable.games_background_p4;
            case PICK5:
                return R.drawable.games_background_p5;
            default:
                // Types outside PICK2 to PICK5 get the transparent colour resource instead of a
                // games background drawable.
                return R.color.transparent;
        }
    }

    @Override
    public boolean hasBonusBall() {
        // Pick games report no bonus ball, whereas BaseGame subclasses report one.
        return false;
    }
}
