/*
 * Abstract base for one lottery game. It keeps the names, a numeric code, the ball types, a
 * GameType tag and an ordered list of supported DrawTimes. Subclasses supply ball counts, number
 * range, colors, and the fragments and activity for its screens. Names come from string resources
 * through Lottery7App at construction, and every game starts with MIDDAY and EVENING until
 * setDrawTimes replaces them. The first draw time in the list serves as both primary and default,
 * and the GameType drives the slug, the argument bundle and the draw weekdays.
 */
package com.dradeno.lottery7.games;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.ui.fragments.BaseResultsFragment;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;
import com.dradeno.lottery7.ui.fragments.DelayedNumbersFragment;
import com.dradeno.lottery7.ui.fragments.MostFrequentNumbersFragment;
import com.dradeno.lottery7.ui.fragments.RecommendationsFragment;
import com.dradeno.lottery7.ui.fragments.SelectableNumbersFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class Game {

   /**
    * createArguments writes these ordinals into fragment arguments, so reordering or inserting
    * constants changes the number stored for existing types.
    */
   public enum GameType {
      PICK3, PICK2, PICK4, PICK5, MEGAMILLION, POWERBALL, MEGASENA, QUINA, LOTOMANIA, LOTOFACIL, DUPLASENA,
      LUCKY_MONEY, FANTASY_5, CASH_4_LIFE, HOT_LOTTO, LUCKY_4_LIFE, FLORIDA_LOTTO, JUMBO_BUCK, ALL_OR_NOTHING
   }

   private String name;
   private String displayName;
    /**
     * DigitUtils.padToGameLength uses this value as the zero-padding width for the current game.
     */
    private int code;
    /**
     * Starts as an empty ArrayList and is replaced as a whole by setBalls.
     */
    List<BetCombinations.GameType> balls;
    /**
     * Stays null until a subclass calls setGameType; getGameSlug, createArguments and
     * getDrawDaysOfWeek switch on it or call ordinal(), which throws NullPointerException while it
     * is null.
     */
    private GameType gameType;
    private List<DrawTime> drawTimes;

   public Game(@StringRes int name, @StringRes int displayNameRes, int code){
      this.name = Lottery7App.getInstance().getString(name);
      this.displayName = Lottery7App.getInstance().getString(displayNameRes);
      this.code = code;
       this.balls = new ArrayList<>();
       this.drawTimes = new ArrayList<>();

       // Because the list is filled here, getPrimaryDrawTime works straight after construction;
       // subclasses may call setDrawTimes later to replace these two.
       setDrawTimes(DrawTime.MIDDAY, DrawTime.EVENING);
    }

    /**
     * Same entry as getDefaultDrawTime; after setDrawTimes is called with no arguments the list is
     * empty and get(0) throws IndexOutOfBoundsException.
     */
    public DrawTime getPrimaryDrawTime() {
        return drawTimes.get(0);
    }

    public DrawTime getDefaultDrawTime() {
        return getDrawTimes().get(0);
    }

    public int getDrawTimeCount() {
        return getDrawTimes().size();
    }

    public boolean supportsDrawTime(DrawTime drawTime) {
        return drawTimes.contains(drawTime);
    }

    /**
     * Returns the live list, so a caller that changes it changes this game's draw times.
     */
    public List<DrawTime> getDrawTimes() {
        return drawTimes;
    }

    /**
     * Clears and refills the same list, so a list obtained earlier from getDrawTimes sees the new
     * contents; argument order becomes list order, the first becomes the default, and duplicates
     * are kept.
     */
    public Game setDrawTimes(DrawTime... drawTimes) {
        this.drawTimes.clear();
        this.drawTimes.addAll(Arrays.asList(drawTimes));
        return this;
    }

    public GameType getGameType() {
      return gameType;
   }

    protected void setGameType(GameType gameType) {
        this.gameType = gameType;
    }

    public abstract int getMainBallCount();

    public abstract int getBonusBallCount();

    public abstract boolean hasBonusBall();

    /**
     * Games have no extra balls unless a subclass overrides this.
     */
    public int getExtraBallCount() {
        return 0;
    }

    public abstract int getDrawCount();

    public abstract BaseResultsFragment createNumbersFragment();

    public abstract DelayedNumbersFragment createResultsFragment();

    public abstract MostFrequentNumbersFragment createPayoutsFragment();

    public abstract SelectableNumbersFragment createInfoFragment();

   public abstract CalendarFragment createPlayFragment();

    public List<BetCombinations.GameType> getBalls() {
        return balls;
    }

   public abstract Class<?> getTicketActivityClass();

    /**
     * Arrays.asList gives a fixed-size list backed by the argument array, so sorting it also
     * reorders that array and later adds would throw. The order comes from compareToUsingWeight,
     * not from the argument order.
     */
    public Game setBalls(@NonNull BetCombinations.GameType... gameBalls) {
        this.balls = Arrays.asList(gameBalls);
        Collections.sort(this.balls, new Comparator<BetCombinations.GameType>() {
            @Override
            public int compare(BetCombinations.GameType o1, BetCombinations.GameType o2) {
                return compareByWeight(o1, o2);
            }

            public int compareByWeight(BetCombinations.GameType o1, BetCombinations.GameType o2) {
                return o1.compareToUsingWeight(o2);
            }
        });

        return this;
    }

    public abstract int getNumberRange();

   public String getName() {
      return this.name;
   }

   public String getDisplayName() {
      return this.displayName;
   }

   /**
    * Replaces only the display name; getName still returns the name resolved at construction.
    */
   public Game setDisplayName(String name) {
      displayName = name;
      return this;
   }

   public int getCode() {
      return code;
   }

    /**
     * Walks the cycle MORNING, MIDDAY, AFTERNOON, EVENING and back to MORNING, returning the first
     * supported time after the one given. With the default MIDDAY and EVENING, MIDDAY skips
     * AFTERNOON and yields EVENING, and EVENING skips MORNING and yields MIDDAY. With a single
     * supported time, the walk comes back to that time. With none supported, the recursion never
     * ends.
     */
    public DrawTime getAlternateDrawTime(DrawTime drawTime) {
        switch (drawTime) {
            case MORNING:
                return supportsDrawTime(DrawTime.MIDDAY) ? DrawTime.MIDDAY : getAlternateDrawTime(DrawTime.MIDDAY);
            case MIDDAY:
                return supportsDrawTime(DrawTime.AFTERNOON) ? DrawTime.AFTERNOON : getAlternateDrawTime(DrawTime.AFTERNOON);
            case AFTERNOON:
                return supportsDrawTime(DrawTime.EVENING) ? DrawTime.EVENING : getAlternateDrawTime(DrawTime.EVENING);
            case EVENING:
                return supportsDrawTime(DrawTime.MORNING) ? DrawTime.MORNING : getAlternateDrawTime(DrawTime.MORNING);
            default:
                return getDefaultDrawTime();
        }
    }

   public RecommendationsFragment createRecommendationsFragment() {
      return new RecommendationsFragment();
   }

   @ColorRes
   public abstract int getBackgroundColorRes();

   @ColorRes
   public abstract int getAccentColorRes();

    @DrawableRes
    public abstract int getFloatingButtonImageRes();

    /**
     * Only eight types have a slug; every other type, including the Pick and Brazilian games,
     * returns null.
     */
    @Nullable
   public String getGameSlug() {
      switch (getGameType()) {
         case POWERBALL:
            return "powerball-game";
         case MEGAMILLION:
            return "mega-game";
         case LUCKY_MONEY:
            return "flo_lucky-game";
         case LUCKY_4_LIFE:
            return "luckylife-game";
         case HOT_LOTTO:
            return "hotlotto-game";
         case FLORIDA_LOTTO:
            return "flo_lotto-game";
         case JUMBO_BUCK:
            return "geo_jumbo-game";
         case ALL_OR_NOTHING:
            return "geo_all_nothin-game";
         default:
            return null;
      }
   }

   /**
    * Stores the GameType ordinal, for example 1 for PICK2, under ZONEGAME_ARG, so the value only
    * makes sense against this same enum order.
    */
   protected Bundle createArguments() {
      Bundle bundle = new Bundle();
      bundle.putInt("ZONEGAME_ARG", getGameType().ordinal());
      return bundle;
   }

    /**
     * The numbers follow java.util.Calendar, where 1 is Sunday and 7 is Saturday, so MEGASENA's
     * {4, 7} means Wednesday and Saturday; each call returns a new array.
     */
    public int[] getDrawDaysOfWeek() {
        switch (getGameType()) {
            case PICK3:
            case PICK2:
            case PICK4:
            case PICK5:
                // Calendar day-of-week numbers of the draws; other types get an empty array.
                return new int[]{2, 3, 4, 5, 6, 7, 1};
            case MEGASENA:
                return new int[]{4, 7};
            case QUINA:
                return new int[]{2, 3, 4, 5, 6, 7};
            case LOTOFACIL:
                return new int[]{2, 4, 6};
            case LOTOMANIA:
                return new int[]{3, 6};
            case DUPLASENA:
                return new int[]{3, 5, 7};
            default:
                return new int[]{};
        }
    }
}
