/*
 * Abstract binding for a grid game row that exposes a container, a title, a subtitle and a
 * GridRecyclerBinding grid. It keeps the row's variables (a GameType item, a click listener, a
 * position and a count) as protected fields, which a subclass's setters write and its
 * executeBindings reads. No lock guards these fields; only the subclass's dirty flags are
 * synchronized.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.common.binding.view.GridRecyclerBinding;
import com.dradeno.lottery7.bet.BetCombinations.GameType;

public abstract class GridGameBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final GridRecyclerBinding gridView;
    @NonNull
    public final AppCompatTextView subtitle;
    protected GameType item;
    protected View.OnClickListener clickListener;
    protected Integer position;
    protected Integer count;

    protected GridGameBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , AppCompatTextView title
            , GridRecyclerBinding gridView
            , AppCompatTextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.title = title;
        this.gridView = gridView;
        this.subtitle = subtitle;
    }

    /**
     * Declared abstract so callers holding the base type can attach a listener. The subclass
     * decides which view receives it and marks it dirty.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
