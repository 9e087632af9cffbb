package com.dradeno.lottery7.model;

/**
 * Holds a menu item with its icon, label, text colour and background resources, and header and
 * selected flags; header starts false and has no setter here.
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

    MenuItem2 menuItem;
    int iconRes;
    int labelRes;
    int textColorRes;
    int backgroundRes;
    boolean header;
    /**
     * Starts unselected, and only setSelected changes it.
     */
    boolean selected = false;

    public Tile(MenuItem2 menuItem, int iconRes, int labelRes, int textColorRes, int backgroundRes) {
        this.menuItem = menuItem;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.textColorRes = textColorRes;
        this.backgroundRes = backgroundRes;
        this.header = false;
    }

    public MenuItem2 getMenuItem() {
        return menuItem;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public boolean isHeader() {
        return header;
    }
}
