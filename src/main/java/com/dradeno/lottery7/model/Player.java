/*
 * Holds a player's name, number and a selection flag, which starts false.
 */
package com.dradeno.lottery7.model;

public class Player {

    String name;
    int number;
    boolean selected;

    public Player(String name, int number) {
        this.name = name;
        this.number = number;
    }

    /**
     * Upper-cases the name and appends the number, e.g. "ana" and 7 give "ANA7"; a null name
     * throws.
     */
    public String getLabel(){
        return name.toUpperCase()+number;
    }

    public int getNumber() {
        return number;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
