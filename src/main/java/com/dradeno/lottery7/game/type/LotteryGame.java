/*
 * Describes ten lottery game types through one class whose behaviour is chosen by the GameType
 * given at construction. The constructor turns the type into a code string resource and stores the
 * type. Every overridden method then switches on getGameType() to pick the win checker, bet
 * handler, ticket screen, play and results fragments, number counts and colours for that game.
 * Types without a dedicated case fall back to BaseGame's implementations or to neutral values such
 * as 0, null or the blue evening colours. Adding a game type therefore means adding a case to each
 * switch and keeping the groupings consistent across them.
 */
package com.dradeno.lottery7.game.type;

import android.support.annotation.StringRes;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.results.Draw12LoaderWithMult;
import com.dradeno.lottery7.cache.results.Draw5Loader;
import com.dradeno.lottery7.cache.results.Draw6Loader;
import com.dradeno.lottery7.cache.results.Draw7MultLoader;
import com.dradeno.lottery7.cache.results.DrawCache;
import com.dradeno.lottery7.cache.bets.Bet12Cache;
import com.dradeno.lottery7.cache.bets.BetCache;
import com.dradeno.lottery7.cache.bets.MediumGameCursorMapper;
import com.dradeno.lottery7.cache.bets.SmallGameCursorMapper;
import com.dradeno.lottery7.binding.CardBaseBinding;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.Game.GameType;
import com.dradeno.lottery7.ui.activities.umega5WithBallActivities.AddOrEditUserGameNumberActivity;
import com.dradeno.lottery7.ui.fragments.BaseResultsFragment;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;
import com.dradeno.lottery7.ui.fragments.mega12.Mega12BoxFragment;
import com.dradeno.lottery7.ui.fragments.mega12.Mega12RowFragment;
import com.dradeno.lottery7.ui.fragments.mega4withball.Mega4WithBallCalendarRow;
import com.dradeno.lottery7.ui.fragments.mega4withball.Mega4WithBallResultsFragment;
import com.dradeno.lottery7.ui.fragments.mega5.Mega5CalendarRow;
import com.dradeno.lottery7.ui.fragments.mega5.Mega5ResultsFragment;
import com.dradeno.lottery7.ui.fragments.mega5withball.Mega5WithBallCalendarRow;
import com.dradeno.lottery7.ui.fragments.mega5withball.Mega5WithBallResultsFragment;
import com.dradeno.lottery7.ui.fragments.mega5withballmult.Mega5WithBallMultCalendarRow;
import com.dradeno.lottery7.ui.fragments.mega5withballmult.Mega5WithBallMultResultsFragment;
import com.dradeno.lottery7.ui.fragments.numbers.mega6.Mega6ResultsFragment;
import com.dradeno.lottery7.ui.fragments.numbers.mega6.Mega6RowsBinder;
import com.dradeno.lottery7.ui.fragments.numbers.mega6mult.Mega6WithMultResultsFragment;

public class LotteryGame extends BaseGame {

    //region [ constructors ]

    public LotteryGame(@StringRes int nameResId, GameType type) {
        // getCodeResId is static so it can be evaluated in the super(...) argument list, before
        // this object's type is set; the type is stored right after, and every override below
        // reads it back through getGameType().
        super(nameResId, getCodeResId(type), 2);
        setGameType(type);
    }

    @StringRes
    private static int getCodeResId(GameType type) {
        // Maps each of the ten handled types to its code string resource; any other GameType value
        // falls through to 0, which is not a valid resource id, and a null type makes the switch
        // throw NullPointerException.
        switch (type) {
            case MEGAMILLION:
                return R.string.megaMillionCode;
            case POWERBALL:
                return R.string.powerBallCode;
            case LUCKY_MONEY:
                return R.string.luckyMoneyCode;
            case FANTASY_5:
                return R.string.fantasy5Code;
            case CASH_4_LIFE:
                return R.string.cash4lifeCode;
            case HOT_LOTTO:
                return R.string.hotlottoCode;
            case LUCKY_4_LIFE:
                return R.string.lucky4lifeCode;
            case FLORIDA_LOTTO:
                return R.string.floridalottoCode;
            case JUMBO_BUCK:
                return R.string.jumbobuckCode;
            case ALL_OR_NOTHING:
                return R.string.allornothingCode;
        }
        return 0;
    }

    //endregion

    //region [ overridden methods ]

    @Override
    public DrawCache createWinChecker(Zone zone) {
        // Only four types get a dedicated draw loader: JUMBO_BUCK, for example, yields a
        // Draw6Loader, while MEGAMILLION matches no case and uses BaseGame's checker.
        switch (getGameType()) {
            case FANTASY_5:
                return new Draw5Loader(zone, this);
            case FLORIDA_LOTTO:
               return new Draw7MultLoader(zone, this);
            case JUMBO_BUCK:
                return new Draw6Loader(zone, this);
            case ALL_OR_NOTHING:
                return new Draw12LoaderWithMult(zone, this);
        }
        return super.createWinChecker(zone);
    }

    @Override
    public BetCache createBetHandler(Zone zone) {
        // Must stay in step with createWinChecker: the same game types pick the bet handler.
        switch (getGameType()) {
            case FANTASY_5:
                return new SmallGameCursorMapper(zone, this);
            // FLORIDA_LOTTO and JUMBO_BUCK share one mapper, even though createWinChecker gives
            // them different loaders (Draw7MultLoader versus Draw6Loader).
            case FLORIDA_LOTTO:
            case JUMBO_BUCK:
                return new MediumGameCursorMapper(zone, this);
            case ALL_OR_NOTHING:
                return new Bet12Cache(zone, this);
        }
        return super.createBetHandler(zone);
    }

    @Override
    public Class<?> getTicketActivityClass() {
        // Picks the add/edit ticket screen by number count: the umega5 screen for FANTASY_5, the
        // umega6 one for the two six-number games, umega12 for ALL_OR_NOTHING, and the imported
        // umega5WithBall screen for every other type.
        switch (getGameType()) {
            case FANTASY_5:
                return com.dradeno.lottery7.ui.activities.umega5Activities.AddOrEditUserGameNumberActivity.class;
            case FLORIDA_LOTTO:
            case JUMBO_BUCK:
                return com.dradeno.lottery7.ui.activities.umega6Activities.AddOrEditUserGameNumberActivity.class;
            case ALL_OR_NOTHING:
                return com.dradeno.lottery7.ui.activities.umega12Activities.AddOrEditUserGameNumberActivity.class;
        }
        return AddOrEditUserGameNumberActivity.class;
    }

    @Override
    public CalendarFragment createPlayFragment() {
        // Returns null for any GameType outside the ten listed, so callers must handle a missing
        // fragment; games sharing a case share a fragment class, for example CASH_4_LIFE,
        // HOT_LOTTO and LUCKY_4_LIFE all get a Mega5WithBallCalendarRow.
        switch (getGameType()) {
            case MEGAMILLION:
            case POWERBALL:
                return new Mega5WithBallMultCalendarRow();
            case LUCKY_MONEY:
                return new Mega4WithBallCalendarRow();
            case FANTASY_5:
                return new Mega5CalendarRow();
            case CASH_4_LIFE:
            case HOT_LOTTO:
            case LUCKY_4_LIFE:
                return new Mega5WithBallCalendarRow();
            case FLORIDA_LOTTO:
            case JUMBO_BUCK:
                return new Mega6RowsBinder();
            case ALL_OR_NOTHING:
                return new Mega12RowFragment();
        }
        return null;
    }

    @Override
    public BaseResultsFragment createNumbersFragment() {
        BaseResultsFragment<CardBaseBinding> fragment = null;
        // Unlike createPlayFragment, the two six-number games split here: FLORIDA_LOTTO gets the
        // Mult results view, matching its Draw7MultLoader, and JUMBO_BUCK gets the plain one.
        switch (getGameType()) {
            case MEGAMILLION:
            case POWERBALL:
                fragment = new Mega5WithBallMultResultsFragment();
                break;
            case LUCKY_MONEY:
                fragment = new Mega4WithBallResultsFragment();
                break;
            case FANTASY_5:
                fragment = new Mega5ResultsFragment();
                break;
            case CASH_4_LIFE:
            case HOT_LOTTO:
            case LUCKY_4_LIFE:
                fragment = new Mega5WithBallResultsFragment();
                break;
            case FLORIDA_LOTTO:
                fragment = new Mega6WithMultResultsFragment();
                break;
            case JUMBO_BUCK:
                fragment = new Mega6ResultsFragment();
                break;
            case ALL_OR_NOTHING:
                fragment = new Mega12BoxFragment();
                break;
        }
        // Arguments from createArguments() are attached only when a fragment was created; an
        // unlisted type returns null without them.
        if (fragment != null) {
            fragment.setArguments(createArguments());
        }
        return fragment;
    }

    @Override
    public int getBonusCount() {
        // Returns zero for FANTASY_5, FLORIDA_LOTTO, JUMBO_BUCK, ALL_OR_NOTHING and any unlisted
        // type, which are the same games whose play and results fragments have no WithBall
        // variant.
        switch (getGameType()) {
            case MEGAMILLION:
                return 15;
            case POWERBALL:
                return 26;
            case LUCKY_MONEY:
                return 17;
            case CASH_4_LIFE:
                return 4;
            case HOT_LOTTO:
                return 19;
            case LUCKY_4_LIFE:
                return 18;
        }
        return 0;
    }

    @Override
    public int getNumberRange() {
        // Games with the same range share a case, so LUCKY_MONEY, HOT_LOTTO and JUMBO_BUCK all
        // return 47; an unlisted type gets 0.
        switch (getGameType()) {
            case MEGAMILLION:
                return 75;
            case POWERBALL:
                return 69;
            case LUCKY_MONEY:
            case HOT_LOTTO:
            case JUMBO_BUCK:
                return 47;
            case FANTASY_5:
                return 36;
            case CASH_4_LIFE:
                return 60;
            case LUCKY_4_LIFE:
                return 48;
            case FLORIDA_LOTTO:
                return 53;
            case ALL_OR_NOTHING:
                return 24;

        }
        return 0;
    }

    @Override
    public int getBackgroundColorRes() {
        // Each listed type has its own colour; any other type gets the app's blue evening
        // background.
        switch (getGameType()) {
            case MEGAMILLION:
                return R.color.color_megamillion;
            case POWERBALL:
                return R.color.color_powerball;
            case LUCKY_MONEY:
                return R.color.color_luckymoney;
            case FANTASY_5:
                return R.color.color_fantasy5;
            case CASH_4_LIFE:
                return R.color.color_cash4life;
            case HOT_LOTTO:
                return R.color.color_hotlotto;
            case LUCKY_4_LIFE:
                return R.color.color_lucky4life;
            case FLORIDA_LOTTO:
                return R.color.color_floridalotto;
            case JUMBO_BUCK:
                return R.color.color_jumbobuck;
            case ALL_OR_NOTHING:
                return R.color.color_allornothing;
        }
        return R.color.background_blue_evening;
    }

    @Override
    public int getAccentColorRes() {
        // Pairs with getBackgroundColorRes: each type's accent is the _dark variant of its
        // background colour, and the fallback follows the same pattern.
        switch (getGameType()) {
            case MEGAMILLION:
                return R.color.color_megamillion_dark;
            case POWERBALL:
                return R.color.color_powerball_dark;
            case LUCKY_MONEY:
                return R.color.color_luckymoney_dark;
            case FANTASY_5:
                return R.color.color_fantasy5_dark;
            case CASH_4_LIFE:
                return R.color.color_cash4life_dark;
            case HOT_LOTTO:
                return R.color.color_hotlotto_dark;
            case LUCKY_4_LIFE:
                return R.color.color_lucky4life_dark;
            case FLORIDA_LOTTO:
                return R.color.color_floridalotto_dark;
            case JUMBO_BUCK:
                return R.color.color_jumbobuck_dark;
            case ALL_OR_NOTHING:
                return R.color.color_allornothing_dark;

        }
        return R.color.background_blue_evening_dark;
    }

    @Override
    public int getFloatingButtonImageRes() {
        // This is the only switch here with a default, so every path returns from inside it;
        // ALL_OR_NOTHING shares that default and gets R.color.transparent, a colour resource id,
        // in place of a game drawable.
        switch (getGameType()) {

            case MEGAMILLION:
                return R.drawable.games_background_megamillions;
            case POWERBALL:
                return R.drawable.games_background_pb;
            case LUCKY_MONEY:
                return R.drawable.games_background_lm;
            case FANTASY_5:
                return R.drawable.games_background_f5;
            case CASH_4_LIFE:
                return R.drawable.games_background_c4l;
            case HOT_LOTTO:
                return R.drawable.games_background_hl;
            case LUCKY_4_LIFE:
                return R.drawable.games_background_l4l;
            case FLORIDA_LOTTO:
                return R.drawable.games_background_fl;
            case JUMBO_BUCK:
                return R.drawable.games_background_jb;
            case ALL_OR_NOTHING:
            default:
                return R.color.transparent;
        }
    }

    @Override
    public int getBonusBallCount() {
        // The count of numbers a bet takes, as its ticket screen requires: four for LUCKY_MONEY,
        // six and twelve for the six- and twelve-number games, five for the others.
        switch (getGameType()) {
            case LUCKY_MONEY:
                return 4;
            case FLORIDA_LOTTO:
            case JUMBO_BUCK:
                return 6;
            case ALL_OR_NOTHING:
                return 12;
        }
        return 5;
    }

    @Override
    public int getMainBallCount() {
        // Always equal to getBonusBallCount, so changing the counts there changes both; for
        // example, ALL_OR_NOTHING reports 12 for each.
        return getBonusBallCount();
    }


    //endregion


}
