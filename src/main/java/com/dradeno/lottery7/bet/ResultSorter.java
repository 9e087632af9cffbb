package com.dradeno.lottery7.bet;

import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.cabala.GraphicBall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Base class for grouping suggestion balls.
 */
public abstract class ResultSorter {
    /**
     * Each group is replaced by reference in its setter, so callers' lists become the stored lists
     * and later clear calls empty them too.
     */
    private List<GraphicBall> groupOne = new ArrayList<>();
    private List<GraphicBall> groupTwo = new ArrayList<>();
    private List<GraphicBall> groupThree = new ArrayList<>();
    private List<GraphicBall> groupFour = new ArrayList<>();
    private List<GraphicBall> groupFive = new ArrayList<>();
    private List<GraphicBall> groupSix = new ArrayList<>();
    private List<GraphicBall> groupSeven = new ArrayList<>();
    private List<GraphicBall> groupEight = new ArrayList<>();

    /**
     * Clears the list of suggestion balls for groups five to eight.
     */
    public void clearGroupsFiveToEight() {
        groupFive.clear();
        groupSix.clear();
        groupSeven.clear();
        groupEight.clear();
    }

    /**
     * Clears the list of suggestion balls for groups one to four.
     */
    public void clearGroupsOneToFour() {
        groupOne.clear();
        groupTwo.clear();
        groupThree.clear();
        groupFour.clear();
    }

    /**
     * Sorts the balls in the given group by their extra value.
     */
    protected List<GraphicBall> sortByWeight(List<GraphicBall> list) {
        // Sorting a copy leaves the stored group in its original order.
        List<GraphicBall> sortedList = new ArrayList<>();
        sortedList.addAll(list);

        // The direction is read from the current display on every sort, so the same group can come
        // back in a different order after the order is toggled.
        final boolean reverse = ZoneAndGameManager.getInstance().getCurrentDisplay().isDescending();
        Collections.sort(sortedList, new Comparator<GraphicBall>() {
            @Override
            public int compare(GraphicBall p1, GraphicBall p2) {
                // A null on either side always returns -1, which breaks comparator symmetry; the
                // sort result with nulls present therefore depends on element order.
                if (p1 == null || p2 == null) {
                    return -1;
                }

                // Subtracts extras directly, e.g. extras 3 and 7 give -4 ascending or 4
                // descending. Very large opposite-signed values could overflow int.
                return (p1.getExtra() - p2.getExtra()) * (reverse ? -1 : 1);
            }
        });

        return sortedList;
    }

    /**
     * Indicates whether the sorter has balls in group five.
     */
    public boolean hasGroupFive() {
        return groupFive.size() > 0;
    }

    /**
     * Gets the list of balls in group five, sorted ascending/descending by their extra value.
     */
    public List<GraphicBall> getSortedGroupFive() {
        return sortByWeight(groupFive);
    }

    /**
     * Sets the balls in group five and returns the list of balls sorted.
     */
    public List<GraphicBall> setGroupFive(List<GraphicBall> items) {
        this.groupFive = items;
        return getSortedGroupFive();
    }

    /**
     * Indicates whether the sorter has balls in group six.
     */
    public boolean hasGroupSix() {
        return groupSix.size() > 0;
    }

    /**
     * Gets the list of balls in group six, sorted ascending/descending by their extra value.
     */
    public List<GraphicBall> getSortedGroupSix() {
        return sortByWeight(groupSix);
    }

    /**
     * Sets the balls in group six and returns the list of balls sorted.
     */
    public List<GraphicBall> setGroupSix(List<GraphicBall> items) {
        this.groupSix = items;
        return getSortedGroupSix();
    }

    /**
     * Indicates whether the sorter has balls in group three.
     */
    public boolean hasGroupThree() {
        return groupThree.size() > 0;
    }

    /**
     * Gets the list of balls in group three, sorted ascending/descending by their extra value.
     */
    public List<GraphicBall> getSortedGroupThree() {
        return sortByWeight(groupThree);
    }

    /**
     * Sets the balls in group three and returns the list of balls sorted.
     */
    public List<GraphicBall> setGroupThree(List<GraphicBall> items) {
        this.groupThree = items;
        return getSortedGroupThree();
    }

    /**
     * Indicates whether the sorter has balls in group seven.
     */
    public boolean hasGroupSeven() {
        return groupSeven.size() > 0;
    }

    /**
     * Gets the list of balls in group seven, sorted ascending/descending by their extra value.
     */
    public List<GraphicBall> getSortedGroupSeven() {
        return sortByWeight(groupSeven);
    }

    /**
     * Sets the balls in group seven and returns the list of balls sorted.
     */
    public List<GraphicBall> setGroupSeven(List<GraphicBall> items) {
        this.groupSeven = items;
        return getSortedGroupSeven();
    }

    /**
     * Indicates whether the sorter has balls in group one.
     */
    public boolean hasGroupOne() {
        return !groupOne.isEmpty();
    }

    /**
     * Gets the list of balls in group one, sorted ascending/descending by their extra value.
     */
    public List<GraphicBall> getSortedGroupOne() {
        return sortByWeight(groupOne);
    }

    /**
     * Sets the balls in group one and returns the list of balls sorted.
     */
    public List<GraphicBall> setGroupOne(List<GraphicBall> items) {
        this.groupOne = items;
        return getSortedGroupOne();
    }

    /**
     * Indicates whether the sorter has balls in group two.
     */
    public boolean hasGroupTwo() {
        return !groupTwo.isEmpty();
    }

    /**
     * Gets the list of balls in group two, sorted ascending/descending by their extra value.
     */
    public List<GraphicBall> getSortedGroupTwo() {
        return sortByWeight(groupTwo);
    }

    /**
     * Sets the balls in group two and returns the list of balls sorted.
     */
    public List<GraphicBall> setGroupTwo(List<GraphicBall> items) {
        this.groupTwo = items;
        return getSortedGroupTwo();
    }

    /**
     * Indicates whether the sorter has balls in group eight.
     */
    public boolean hasGroupEight() {
        // Group four and group eight also accept a null list here, while the other groups would
        // throw on null.
        return groupEight != null && !groupEight.isEmpty();
    }

    /**
     * Gets the list of balls in group eight, sorted ascending/descending by their extra value.
     */
    public List<GraphicBall> getSortedGroupEight() {
        return sortByWeight(groupEight);
    }

    /**
     * Sets the balls in group eight and returns the list of balls sorted.
     */
    public List<GraphicBall> setGroupEight(List<GraphicBall> items) {
        this.groupEight = items;
        return getSortedGroupEight();
    }

    /**
     * Indicates whether the sorter has balls in group four.
     */
    public boolean hasGroupFour() {
        return groupFour != null && !groupFour.isEmpty();
    }

    /**
     * Gets the list of balls in group four, sorted ascending/descending by their extra value.
     */
    public List<GraphicBall> getSortedGroupFour() {
        return sortByWeight(groupFour);
    }

    /**
     * Sets the balls in group four and returns the list of balls sorted.
     */
    public List<GraphicBall> setGroupFour(List<GraphicBall> items) {
        this.groupFour = items;
        return getSortedGroupFour();
    }
}
