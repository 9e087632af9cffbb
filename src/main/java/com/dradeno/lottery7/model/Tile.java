package com.dradeno.lottery7.model;

/**
 * Holds a menu item with four ints and done/flagged flags; done starts false and has no setter
 * here.
 */
public class Tile {

    /**
     * Constant order gives the ordinals; reordering changes any stored or compared ordinal.
     */
    public static enum MenuItem2 {
        STATS,
        CHARADA,
        VACA_TORO,
        CALC,
        HOME,
        SHARE,
        CONFIG,
        PRO,
        SUERTE,
        ADMIN_ANNOTATE_ALL
    }

    MenuItem2 player;
    int first;
    int second;
    int third;
    int fourth;
    boolean done;
    /**
     * Starts unflagged, and only setFlagged changes it.
     */
    boolean flagged = false;

    public Tile(MenuItem2 player, int first, int second, int third, int fourth) {
        this.player = player;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.done = false;
    }

    public MenuItem2 getPlayer() {
        return player;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getFourth() {
        return fourth;
    }

    public boolean isDone() {
        return done;
    }
}
