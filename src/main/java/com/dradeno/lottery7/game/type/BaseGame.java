/*
 * Supplies shared behaviour for ball-draw lottery games. The constructor limits draws to the
 * evening slot, and fixed overrides return the results, payouts, info and recommendations
 * fragments. Switches on getGameType() decide which selections are enough and whether quick pick
 * is offered. Each game's prize table is stored as JSON in the PREF_GAME_DATA preferences;
 * saveGameData writes it and loadGameData reads it back under the same derived key.
 */
package com.dradeno.lottery7.game.type;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.common.util.JsonUtils;
import com.common.util.LogUtils;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.cache.bets.BallGameCursorMapper;
import com.dradeno.lottery7.cache.bets.BetCache;
import com.dradeno.lottery7.cache.results.Draw5MultBallLoader;
import com.dradeno.lottery7.cache.results.DrawCache;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.cabala.PrizeTable;
import com.dradeno.lottery7.model.game.variant.NumberedDraw.NumberSlot;
import com.dradeno.lottery7.ui.fragments.DelayedNumbersFragment;
import com.dradeno.lottery7.ui.fragments.MostFrequentNumbersFragment;
import com.dradeno.lottery7.ui.fragments.RecommendationsFragment;
import com.dradeno.lottery7.ui.fragments.SelectableNumbersFragment;
import com.dradeno.lottery7.ui.fragments.numbers.NumberSelectionFragment;
import com.dradeno.lottery7.ui.fragments.numbers.OverdueNumbersFragment;
import com.dradeno.lottery7.ui.fragments.numbers.RegularNumbersFragment;
import com.dradeno.lottery7.ui.fragments.numbers.UserGameNumbersFragment;

import java.util.List;

public abstract class BaseGame extends Game {

    public BaseGame(@StringRes int nameRes, @StringRes int displayNameRes, int roundNumber) {
        super(nameRes, displayNameRes, roundNumber);
        // Subclasses start with a single evening draw time and must call setDrawTimes again to
        // change it.
        setDrawTimes(new DrawTime[]{DrawTime.EVENING});
    }

    @Override
    public DelayedNumbersFragment createResultsFragment() {
        return new OverdueNumbersFragment();
    }

    @Override
    public MostFrequentNumbersFragment createPayoutsFragment() {
        return new RegularNumbersFragment();
    }

    @Override
    public SelectableNumbersFragment createInfoFragment() {
        return new UserGameNumbersFragment();
    }

    @Override
    public RecommendationsFragment createRecommendationsFragment() {
        return new NumberSelectionFragment();
    }

    public abstract int getBonusCount();

    @Override
    public boolean hasBonusBall() {
        return true;
    }

    @Override
    public int getExtraBallCount() {
        return 1;
    }

    @Override
    public int getDrawCount() {
        return 1;
    }

    public DrawCache createWinChecker(Zone zone) {
        return new Draw5MultBallLoader(zone, this);
    }

    public BetCache createBetHandler(Zone zone) {
        return new BallGameCursorMapper(zone, this);
    }

    /**
     * Games in the first group need the BALL slot or at least three slots, and those in the second
     * group need BALL or two. For example, two slots without BALL pass for FANTASY_5 but fail for
     * POWERBALL. Any type not listed always fails.
     */
    public boolean hasEnoughNumbers(List<NumberSlot> numbers) {
        switch (getGameType()) {
            case POWERBALL:
            case MEGAMILLION:
            case JUMBO_BUCK:
            case HOT_LOTTO:
            case LUCKY_4_LIFE:
                return numbers.contains(NumberSlot.BALL) || numbers.size() >= 3;
            case FANTASY_5:
            case LUCKY_MONEY:
            case CASH_4_LIFE:
            case FLORIDA_LOTTO:
                return numbers.contains(NumberSlot.BALL) || numbers.size() >= 2;
            default:
                return false;
        }
    }

    /**
     * Only FANTASY_5 and CASH_4_LIFE return false; every other type, including the StandardGame
     * ones, returns true.
     */
    public boolean supportsQuickPick() {
        switch (getGameType()) {
            case FANTASY_5:
            case CASH_4_LIFE:
                return false;
            default:
                return true;
        }
    }

    @Nullable
    public PrizeTable loadGameData() {
        // The key joins a fixed prefix with the display name, so each game gets its own entry.
        // saveGameData builds the identical key, so changing only one side would strand the saved
        // tables.
        String key = "PREF_GAME_DATA_KEY" + getDisplayName();
        String value = Lottery7App.getInstance().getPreferences("PREF_GAME_DATA").getString(key, null);

        // A missing entry and a value that fails to parse both yield null; the parse error is only
        // logged.
        if (value != null) {
            try {
                return JsonUtils.fromJson(value, PrizeTable.class);
            } catch (Exception ex) {
                LogUtils.printException(ex);
            }
        }

        return null;
    }

    public void saveGameData(PrizeTable table) {
        // Errors are logged and swallowed, so the caller gets no sign that nothing was stored;
        // apply() writes asynchronously.
        try {
            String value = JsonUtils.toJson(table);
            String key = "PREF_GAME_DATA_KEY" + getDisplayName();
            SharedPreferences pref = Lottery7App.getInstance().getPreferences("PREF_GAME_DATA");
            pref.edit().putString(key, value).apply();
        } catch (Exception ex) {
            LogUtils.printException(ex);
        }
    }
}
