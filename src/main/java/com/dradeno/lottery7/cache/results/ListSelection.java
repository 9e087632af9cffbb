/*
 * Pairs a list with an optional chosen element and inherits the grouping state of ResultSorter,
 * which reset also clears.
 */
package com.dradeno.lottery7.cache.results;

import android.support.annotation.Nullable;

import com.dradeno.lottery7.bet.ResultSorter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a single selected item and a list.
 */
public class ListSelection<T> extends ResultSorter{
    private T selected = null;
    private List<T> items = new ArrayList<>();

    public List<T> getItems(){
        return this.items;
    }

    /**
     * Stores the given reference without copying and returns it, so later changes to the caller's
     * list show here.
     */
    public List<T> setItems(List<T> list){
        this.items = list;
        return this.items;
    }

    @Nullable
    public T getSelected(){
        return this.selected;
    }

    public void setSelected(T selected){
        this.selected = selected;
    }

    /**
     * With clearList false the list stays; the selection and both group ranges are cleared either
     * way.
     */
    public void reset(boolean clearList){
        if(clearList) {
            this.items = new ArrayList<>();
        }
        this.selected = null;
        this.clearGroupsFiveToEight();
        this.clearGroupsOneToFour();
    }
}
