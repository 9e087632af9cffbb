/*
 * Lists the times of day a draw can happen and attaches theme resource ids to each: a navbar
 * color, lighter and darker background colors, a floating button icon, and three number
 * backgrounds keyed by PrizeStatus. Each constant fills its own HashMap in the constructor. The
 * declaration order, MIDDAY, EVENING, MORNING, AFTERNOON, fixes ordinal() and values().
 * Game.getAlternateDrawTime walks these times in its own fixed order instead.
 */
package com.dradeno.lottery7.games;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.model.PrizeStatus;

import java.util.HashMap;
import java.util.Map;

public enum DrawTime {

    MIDDAY(
            R.color.navbar_midday_color,
            R.color.background_blue_midday_lighter,
            R.color.background_blue_midday_dark,
            R.drawable.sol_blanco,
            R.drawable.results_midday_number_background,
            R.drawable.results_midday_number_background_winner,
            R.drawable.results_midday_number_background_fav_winner),

    EVENING(
            R.color.navbar_evening_color,
            R.color.background_blue_evening_lighter,
            R.color.background_blue_evening_dark,
            R.drawable.luna,
            R.drawable.results_evening_number_background,
            R.drawable.results_evening_number_background_winner,
            R.drawable.results_evening_number_background_fav_winner),

    MORNING(
            R.color.navbar_morning_color,
            R.color.background_green_morning_lighter,
            R.color.background_green_morning_dark,
            R.drawable.half_sol_blanco,
            R.drawable.results_morning_number_background,
            R.drawable.results_morning_number_background_winner,
            R.drawable.results_morning_number_background_fav_winner),

    AFTERNOON(
        R.color.navbar_afternoon_color,
        R.color.background_violet_afternoon_lighter,
        R.color.background_violet_afternoon_dark,
        R.drawable.half_afternoon_sun,
        R.drawable.results_afternoon_number_background,
        R.drawable.results_afternoon_number_background_winner,
        R.drawable.results_afternoon_number_background_fav_winner);

    /**
     * The fields are package-private and non-final, so code in this package can read or reassign
     * them without going through the getters.
     */
    @ColorRes int backgroundColor;
    @ColorRes int backgroundLighterColor;
    @ColorRes int backgroundDarkerColor;
    @DrawableRes int floatingButtonImageResource;
    /**
     * Holds exactly three keys, NONE, WINNER and WINNER_WAS_A_FAV, all filled by the constructor.
     */
    Map<PrizeStatus, Integer> resultsNumberBackground;

    /**
     * The arguments map by position: the first three are colors, then the button drawable, and the
     * last three drawables become the NONE, WINNER and WINNER_WAS_A_FAV entries.
     */
    DrawTime(@ColorRes int backgroundColor, @ColorRes int backgroundLighterColor, @ColorRes int backgroundDarkerColor,
             @DrawableRes int floatingButtonImageResource, @DrawableRes int resultsNumberBackground,
             @DrawableRes int resultsNumberBackgroundWinner, @DrawableRes int resultsNumberBackgroundFavWinner) {
        this.backgroundColor = backgroundColor;
        this.backgroundLighterColor = backgroundLighterColor;
        this.backgroundDarkerColor = backgroundDarkerColor;
        this.floatingButtonImageResource = floatingButtonImageResource;
        this.resultsNumberBackground = new HashMap<>();
        this.resultsNumberBackground.put(PrizeStatus.NONE, resultsNumberBackground);
        this.resultsNumberBackground.put(PrizeStatus.WINNER, resultsNumberBackgroundWinner);
        this.resultsNumberBackground.put(PrizeStatus.WINNER_WAS_A_FAV, resultsNumberBackgroundFavWinner);
    }

    @DrawableRes
    public int getFloatingButtonImageResource() {
        return floatingButtonImageResource;
    }

    @ColorRes
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @ColorRes
    public int getBackgroundLighterColor() {
        return backgroundLighterColor;
    }

    @ColorRes
    public int getBackgroundDarkerColor() {
        return backgroundDarkerColor;
    }

    @DrawableRes
    public int getResultsNumberBackground(PrizeStatus prizeStatus) {
        // Only the three keys stored by the constructor are found; any other status, including
        // null, returns a null Integer, and unboxing it throws NullPointerException.
        return resultsNumberBackground.get(prizeStatus);
    }
}
