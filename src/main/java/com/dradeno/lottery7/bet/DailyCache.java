/*
 * Keeps in memory what the digit-game history has already read or computed, so it need not be read
 * or computed again. Each statistic list has a has, get and put method. Callers ask has first,
 * then either get the stored list or compute it and put it. Put stores the list and returns it
 * sorted by the inherited sortByWeight. The enabled flag gates getDraws and every has check, and
 * turning it on empties the memo first. clear drops only the statistics; invalidate also drops the
 * draws and resets the four latest draws.
 */
package com.dradeno.lottery7.bet;

import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.cabala.GraphicBall;

import java.util.List;

/**
 * NumberHistory's memo: the draws read from the table, the latest draw per draw time and each
 * computed statistic list. While disabled (a sync is running) nothing counts as cached. Statistic
 * lists come out sorted by their extra value in the current display's order, as DrawCache's do.
 */
public class DailyCache extends ResultSorter {

    /**
     * Starts true, so the memo works until a caller disables it.
     */
    private boolean enabled = true;
    /**
     * Draws kept by cacheDraws; null means they have not been read since the last invalidate, and
     * getDraws also hides them while disabled.
     */
    private List<Draw> draws;
    /**
     * Each latest draw starts as a Draw built with -1, not null, so the getters return an object
     * before any setter runs; unlike the draws, these are returned whether or not the memo is
     * enabled.
     */
    private Draw latestM = new Draw(-1);
    private Draw latestE = new Draw(-1);
    private Draw latestD = new Draw(-1);
    private Draw latestA = new Draw(-1);
    /**
     * One slot per statistic list; null means not computed since the last clear or invalidate.
     */
    private List<GraphicBall> twoDigit;
    private List<GraphicBall> threeDigit;
    private List<GraphicBall> fourDigit;
    private List<GraphicBall> configStats;
    private List<GraphicBall> monthDay;
    private List<GraphicBall> monthDayMulti;
    private List<GraphicBall> monthDayFour;
    private List<GraphicBall> monthDayAll;
    private List<GraphicBall> stats2;
    private List<GraphicBall> stats3;
    private List<GraphicBall> stats4;
    private List<GraphicBall> position0;
    private List<GraphicBall> position1;

    /**
     * Enabling starts afresh, since it follows new draws being stored; disabling keeps the memo
     * unused until then.
     */
    public void setEnabled(boolean enabled) {
        // Invalidating before the flag is set means enabling always starts from an empty memo,
        // even if it was already enabled, so anything stored while disabled is dropped; disabling
        // leaves the contents in place, but the has checks and getDraws then report nothing.
        if (enabled) {
            invalidate();
        }
        this.enabled = enabled;
    }

    /**
     * Drops the statistic lists, which depend on the date filter.
     */
    public void clear() {
        // Leaves the draws and the four latest draws untouched; invalidate is the call that drops
        // those too.
        twoDigit = null;
        threeDigit = null;
        fourDigit = null;
        configStats = null;
        monthDay = null;
        monthDayMulti = null;
        monthDayFour = null;
        monthDayAll = null;
        stats2 = null;
        stats3 = null;
        stats4 = null;
        position0 = null;
        position1 = null;
    }

    /**
     * Drops everything: the statistics, the draws and the latest draws.
     */
    public void invalidate() {
        // clear runs first, so the statistics go along with the draws; the latest draws go back to
        // fresh -1 placeholders.
        clear();
        draws = null;
        latestM = new Draw(-1);
        latestE = new Draw(-1);
        latestD = new Draw(-1);
        latestA = new Draw(-1);
    }

    public List<Draw> getDraws() {
        // Returns null while disabled, the same answer as when nothing is cached, so a caller
        // cannot tell the two cases apart.
        return enabled ? draws : null;
    }

    public List<Draw> cacheDraws(List<Draw> draws) {
        // Stores the list even while disabled and returns it unchanged, so a caller can cache and
        // use the result in one expression.
        this.draws = draws;
        return draws;
    }

    public Draw getLatestM() {
        return latestM;
    }

    public void setLatestM(Draw draw) {
        latestM = draw;
    }

    public Draw getLatestE() {
        return latestE;
    }

    public void setLatestE(Draw draw) {
        latestE = draw;
    }

    public Draw getLatestD() {
        return latestD;
    }

    public void setLatestD(Draw draw) {
        latestD = draw;
    }

    public Draw getLatestA() {
        return latestA;
    }

    public void setLatestA(Draw draw) {
        latestA = draw;
    }

    public boolean hasTwoDigit() {
        // False while disabled even when a list is stored; the has methods are the only place the
        // statistic slots check the flag.
        return enabled && twoDigit != null;
    }

    public List<GraphicBall> getTwoDigit() {
        // Checks neither the flag nor null, so callers ask hasTwoDigit first; the result is
        // whatever sortByWeight gives for the stored list.
        return sortByWeight(twoDigit);
    }

    public List<GraphicBall> putTwoDigit(List<GraphicBall> list) {
        twoDigit = list;
        // Returns through the getter, so a freshly computed list comes back in the same sorted
        // order as a cached one.
        return getTwoDigit();
    }

    public boolean hasThreeDigit() {
        return enabled && threeDigit != null;
    }

    public List<GraphicBall> getThreeDigit() {
        return sortByWeight(threeDigit);
    }

    public List<GraphicBall> putThreeDigit(List<GraphicBall> list) {
        threeDigit = list;
        return getThreeDigit();
    }

    public boolean hasFourDigit() {
        return enabled && fourDigit != null;
    }

    public List<GraphicBall> getFourDigit() {
        return sortByWeight(fourDigit);
    }

    public List<GraphicBall> putFourDigit(List<GraphicBall> list) {
        fourDigit = list;
        return getFourDigit();
    }

    public boolean hasConfigStats() {
        return enabled && configStats != null;
    }

    public List<GraphicBall> getConfigStats() {
        return sortByWeight(configStats);
    }

    public List<GraphicBall> putConfigStats(List<GraphicBall> list) {
        configStats = list;
        return getConfigStats();
    }

    /**
     * Like every other slot, this one cannot be dropped on its own: only clear or invalidate
     * resets it, together with all thirteen statistic slots.
     */
    public boolean hasMonthDay() {
        return enabled && monthDay != null;
    }

    public List<GraphicBall> getMonthDay() {
        return sortByWeight(monthDay);
    }

    public List<GraphicBall> putMonthDay(List<GraphicBall> list) {
        monthDay = list;
        return getMonthDay();
    }

    public boolean hasMonthDayMulti() {
        return enabled && monthDayMulti != null;
    }

    public List<GraphicBall> getMonthDayMulti() {
        return sortByWeight(monthDayMulti);
    }

    public List<GraphicBall> putMonthDayMulti(List<GraphicBall> list) {
        monthDayMulti = list;
        return getMonthDayMulti();
    }

    public boolean hasMonthDayFour() {
        return enabled && monthDayFour != null;
    }

    public List<GraphicBall> getMonthDayFour() {
        return sortByWeight(monthDayFour);
    }

    public List<GraphicBall> putMonthDayFour(List<GraphicBall> list) {
        monthDayFour = list;
        return getMonthDayFour();
    }

    public boolean hasMonthDayAll() {
        return enabled && monthDayAll != null;
    }

    public List<GraphicBall> getMonthDayAll() {
        return sortByWeight(monthDayAll);
    }

    public List<GraphicBall> putMonthDayAll(List<GraphicBall> list) {
        monthDayAll = list;
        return getMonthDayAll();
    }

    public boolean hasStats2() {
        return enabled && stats2 != null;
    }

    public List<GraphicBall> getStats2() {
        return sortByWeight(stats2);
    }

    public List<GraphicBall> putStats2(List<GraphicBall> list) {
        stats2 = list;
        return getStats2();
    }

    public boolean hasStats3() {
        return enabled && stats3 != null;
    }

    public List<GraphicBall> getStats3() {
        return sortByWeight(stats3);
    }

    public List<GraphicBall> putStats3(List<GraphicBall> list) {
        stats3 = list;
        return getStats3();
    }

    public boolean hasStats4() {
        return enabled && stats4 != null;
    }

    public List<GraphicBall> getStats4() {
        return sortByWeight(stats4);
    }

    public List<GraphicBall> putStats4(List<GraphicBall> list) {
        stats4 = list;
        return getStats4();
    }

    public boolean hasPosition0() {
        return enabled && position0 != null;
    }

    public List<GraphicBall> getPosition0() {
        return sortByWeight(position0);
    }

    /**
     * Putting null empties the slot, so hasPosition0 turns false again.
     */
    public List<GraphicBall> putPosition0(List<GraphicBall> list) {
        position0 = list;
        return getPosition0();
    }

    public boolean hasPosition1() {
        return enabled && position1 != null;
    }

    public List<GraphicBall> getPosition1() {
        return sortByWeight(position1);
    }

    public List<GraphicBall> putPosition1(List<GraphicBall> list) {
        position1 = list;
        return getPosition1();
    }
}
