/*
 * Configures the MEGASENA, DUPLASENA, QUINA, LOTOFACIL and LOTOMANIA games on top of BaseGame. The
 * type passed to the constructor drives every switch that chooses fragments, ticket activity, bet
 * cache, win checker, colours, ball counts and thresholds. Any other type gets null from the
 * factory methods and 0 from the counts, so callers must check. The highest number must be set
 * through setMaxNumber after construction. Draw times, the bonus-ball flag, prize-table storage
 * and quick pick come from BaseGame.
 */
package com.dradeno.lottery7.game.type;

import android.support.annotation.StringRes;

import com.common.util.CollectionUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.CardBaseBinding;
import com.dradeno.lottery7.cache.bets.Bet15Cache;
import com.dradeno.lottery7.cache.bet.Bet50Cache;
import com.dradeno.lottery7.cache.bets.BetCache;
import com.dradeno.lottery7.cache.bets.BigGameCursorMapper;
import com.dradeno.lottery7.cache.results.Draw20Loader;
import com.dradeno.lottery7.cache.results.Draw5Loader;
import com.dradeno.lottery7.cache.results.Draw6Loader;
import com.dradeno.lottery7.cache.results.DrawCache;
import com.dradeno.lottery7.cache.results.ElevenNumberDrawCache;
import com.dradeno.lottery7.cache.results.FourteenNumberDrawCache;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.model.game.variant.NumberedDraw.NumberSlot;
import com.dradeno.lottery7.ui.fragments.BaseResultsFragment;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;
import com.dradeno.lottery7.ui.fragments.numbers.mega6double.Mega6DoubleBoxesBinder;
import com.dradeno.lottery7.ui.fragments.numbers.mega6double.Mega6DoubleResultsFragment;
import com.dradeno.lottery7.ui.fragments.mega15.Mega15BoxFragment;
import com.dradeno.lottery7.ui.fragments.mega15.Mega15RowFragment;
import com.dradeno.lottery7.ui.fragments.mega20.Mega20BoxFragment;
import com.dradeno.lottery7.ui.fragments.mega20.Mega20RowFragment;
import com.dradeno.lottery7.ui.fragments.numbers.mega6.Mega6ResultsFragment;
import com.dradeno.lottery7.ui.fragments.numbers.mega6.Mega6RowsBinder;
import com.dradeno.lottery7.ui.fragments.mega5.Mega5CalendarRow;
import com.dradeno.lottery7.ui.fragments.mega5.Mega5ResultsFragment;

import java.util.Arrays;
import java.util.List;

public class StandardGame extends BaseGame {

    /**
     * Starts at 0, so getNumberRange returns 0 until setMaxNumber is called.
     */
    private int maxNumber;

    /**
     * The third super argument is fixed at 2 for all these games, whereas the pick games pass
     * their digit count.
     */
    public StandardGame(@StringRes int nameRes, @StringRes int displayNameRes, Game.GameType gameType) {
        super(nameRes, displayNameRes, 2);
        setGameType(gameType);
    }

    @Override
    public BaseResultsFragment createNumbersFragment() {
        BaseResultsFragment<CardBaseBinding> fragment;
        switch (getGameType()) {
            case MEGASENA:
                fragment = new Mega6ResultsFragment();
                break;
            case DUPLASENA:
                fragment = new Mega6DoubleResultsFragment();
                break;
            case QUINA:
                fragment = new Mega5ResultsFragment();
                break;
            case LOTOFACIL:
                fragment = new Mega15BoxFragment();
                break;
            case LOTOMANIA:
                fragment = new Mega20BoxFragment();
                break;
            default:
                fragment = null;
        }
        // Unsupported types leave fragment null; the guard skips setArguments, and the method
        // returns null.
        if (fragment != null)
            fragment.setArguments(createArguments());
        return fragment;
    }

    @Override
    public CalendarFragment createPlayFragment() {
        switch (getGameType()) {
            case MEGASENA:
                return new Mega6RowsBinder();
            case QUINA:
                return new
                        Mega5CalendarRow();
            case DUPLASENA:
                return new Mega6DoubleBoxesBinder();
            case LOTOFACIL:
                return new Mega15RowFragment();
            case LOTOMANIA:
                return new Mega20RowFragment();
            default:
                return null;
        }
    }

    @Override
    public int getNumberRange() {
        return maxNumber;
    }

    /**
     * Returns this so the call can be chained onto the constructor, as in new
     * StandardGame(...).setMaxNumber(n).
     */
    public StandardGame setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        return this;
    }

    @Override
    public Class<?> getTicketActivityClass() {
        // MEGASENA, QUINA and DUPLASENA share one ticket activity, and LOTOFACIL and LOTOMANIA
        // each have their own. Fully qualified names tell them apart, because these classes share
        // the simple name AddOrEditUserGameNumberActivity.
        switch (getGameType()) {
            case MEGASENA:
            case QUINA:
            case DUPLASENA:
                return com.dradeno.lottery7.ui.activities.umega15Activities.AddOrEditUserGameNumberActivity.class;
            case LOTOFACIL:
                return com.dradeno.lottery7.ui.activities.umega18Activities.AddOrEditUserGameNumberActivity.class;
            case LOTOMANIA:
                return com.dradeno.lottery7.ui.activities.umega50Activities.AddOrEditUserGameNumberActivity.class;
            default:
                return null;
        }
    }

    @Override
    public BetCache createBetHandler(Zone zone) {
        // MEGASENA, DUPLASENA and QUINA share Bet15Cache, while LOTOFACIL and LOTOMANIA each get
        // their own cache. Other types get null instead of BaseGame's BallGameCursorMapper.
        switch (getGameType()) {
            case MEGASENA:
            case DUPLASENA:
            case QUINA:
                return new Bet15Cache(zone, this);
            case LOTOFACIL:
                return new BigGameCursorMapper(zone, this);
            case LOTOMANIA:
                return new Bet50Cache(zone, this);
            default:
                return null;
        }
    }

    @Override
    public DrawCache createWinChecker(Zone zone) {
        // Each of the five types gets its own loader, replacing BaseGame's default; unsupported
        // types get null.
        switch (getGameType()) {
            case MEGASENA:
                return new Draw6Loader(zone, this);
            case DUPLASENA:
                return new ElevenNumberDrawCache(zone, this);
            case QUINA:
                return new Draw5Loader(zone, this);
            case LOTOFACIL:
                return new FourteenNumberDrawCache(zone, this);
            case LOTOMANIA:
                return new Draw20Loader(zone, this);
            default:
                return null;
        }
    }

    @Override
    public boolean hasEnoughNumbers(List<NumberSlot> numbers) {
        // Thresholds count the selected slots: MEGASENA needs 4, QUINA 2, LOTOFACIL 11 and
        // LOTOMANIA 15. DUPLASENA instead needs 3 within one half. For example, 3 from
        // mega6Numbers and none from the second half passes, while 2 from each half fails even
        // though the list holds 4.
        switch (getGameType()) {
            case MEGASENA:
                return numbers.size() >= 4;
            case QUINA:
                return numbers.size() >= 2;
            case DUPLASENA:
                return CollectionUtils.intersect(numbers, Arrays.asList(NumberSlot.mega6Numbers)).size() >= 3
                        || CollectionUtils.intersect(numbers, Arrays.asList(NumberSlot.mega6NumbersSecondHalf)).size() >= 3;
            case LOTOFACIL:
                return numbers.size() >= 11;
            case LOTOMANIA:
                return numbers.size() >= 15;
            default:
                return false;
        }
    }

    /**
     * Returns 1 only for DUPLASENA with at least 3 slots from mega6Numbers. The second-half test
     * that follows runs for every game type and returns 2. The order settles overlaps: a DUPLASENA
     * list with 3 slots in each half gets 1.
     */
    public int getMatchTier(List<NumberSlot> numbers, boolean hasSpecialPrize) {
        // Check whether it is the first half
        if (getGameType().equals(GameType.DUPLASENA)) {
            if (CollectionUtils.intersect(numbers, Arrays.asList(NumberSlot.mega6Numbers)).size() >= 3)
                return 1;
        }

        // Check whether it is the second half
        if (CollectionUtils.intersect(numbers, Arrays.asList(NumberSlot.mega6NumbersSecondHalf)).size() >= 3)
            return 2;

        // Reached when the second half has fewer than 3 matches, and for DUPLASENA the first half
        // as well.
        return 0;
    }

    @Override
    public int getBackgroundColorRes() {
        // Each supported type has its own colour, and others fall back to the same evening blue as
        // PickGame. getAccentColorRes repeats the pattern with dark variants.
        switch (getGameType()) {
            case MEGASENA:
                return R.color.color_megasena;
            case QUINA:
                return R.color.color_quina;
            case LOTOMANIA:
                return R.color.color_lotomania;
            case DUPLASENA:
                return R.color.color_duplasena;
            case LOTOFACIL:
                return R.color.color_lotofacil;
            default:
                return R.color.background_blue_evening;
        }
    }

    @Override
    public int getAccentColorRes() {
        switch (getGameType()) {
            case MEGASENA:
                return R.color.color_megasena_dark;
            case QUINA:
                return R.color.color_quina_dark;
            case LOTOMANIA:
                return R.color.color_lotomania_dark;
            case DUPLASENA:
                return R.color.color_duplasena_dark;
            case LOTOFACIL:
                return R.color.color_lotofacil_dark;
            default:
                return R.color.background_blue_evening_dark;
        }
    }

    @Override
    public int getBonusBallCount() {
        // MEGASENA, QUINA and DUPLASENA give 15, LOTOFACIL 18 and LOTOMANIA 50. This follows the
        // same grouping as the ticket activity packages umega15, umega18 and umega50.
        switch (getGameType()) {
            case MEGASENA:
            case QUINA:
            case DUPLASENA:
                return 15;
            case LOTOFACIL:
                return 18;
            case LOTOMANIA:
                return 50;
            default:
                return 0;
        }
    }

    @Override
    public int getMainBallCount() {
        // DUPLASENA shares MEGASENA's 6; unsupported types give 0.
        switch (getGameType()) {
            case MEGASENA:
            case DUPLASENA:
                return 6;
            case QUINA:
                return 5;
            case LOTOFACIL:
                return 15;
            case LOTOMANIA:
                return 50;
            default:
                return 0;
        }
    }

    @Override
    public int getFloatingButtonImageRes() {
        // All five games use the same image, whatever their type.
        return R.drawable.games_background_brazil;
    }

    @Override
    public int getBonusCount() {
        return 0;
    }
}
