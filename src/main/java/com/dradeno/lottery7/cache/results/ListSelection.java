package com.dradeno.lottery7.cache.results;

import android.support.annotation.Nullable;

import com.dradeno.lottery7.bet.ResultSorter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a single selected item and a list; getItems returns the list field and getSelected the
 * single item, against what the field names suggest.
 */
public class ListSelection<T> extends ResultSorter{
    private T items = null;
    private List<T> selected = new ArrayList<>();

    public List<T> getItems(){
        return this.selected;
    }

    public List<T> setItems(List<T> list){
        this.selected = list;
        return this.selected;
    }

    @Nullable
    public T getSelected(){
        return this.items;
    }

    public void setSelected(T items){
        this.items = items;
    }

    /**
     * Passing false keeps the current list; the single item and both group sets are always
     * cleared.
     */
    public void reset(boolean clearList){
        if(clearList) {
            this.selected = new ArrayList<>();
        }
        this.items = null;
        this.clearGroupsFiveToEight();
        this.clearGroupsOneToFour();
    }
}
