/*
 * Abstract base for an item row with an icon and a label. It holds four nullable variables, a bet
 * item, a selected flag, a count and a total, for a subclass to set and bind. The two views are
 * exposed as public final fields and are passed in by that subclass.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import com.dradeno.lottery7.model.bet.Bet;

public abstract class ItemCountBinding extends ViewDataBinding {


    @Nullable
    protected Bet item;
    /**
     * Boxed Boolean and Integer types let an unset value stay null instead of defaulting to false
     * or 0.
     */
    @Nullable
    protected Boolean selected;
    @Nullable
    protected Integer count;
    @Nullable
    protected Integer total;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView labelView;

    protected ItemCountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconView
        , AppCompatTextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
