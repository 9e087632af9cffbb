/*
 * A comparable item with numbers, a count, a selection setter and a validity check.
 */
package com.dradeno.lottery7.cabala;

public interface Selectable<T> extends Comparable<T> {
    int[] getNumbers();
    int getCount();
    void setSelected(boolean isSelected);
    boolean isValid();
}
