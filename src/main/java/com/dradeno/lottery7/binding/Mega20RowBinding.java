/*
 * Holds the twenty number views and the container of one results row, and leaves binding a ticket
 * to a subclass through setDraw. The constructor hands the binding component, root and local-field
 * count to ViewDataBinding, then stores each view in a final field, so the set of views cannot
 * change after construction. In ResultBindingImpl, the subclass shown here, setDraw stores the
 * ticket in draw and schedules a rebind. The rebind then copies the ticket's twenty texts into
 * number1 to number20.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the calendar_mega20_results_row_layout binding: numberN shows the Nth number of a
 * Mega20Ticket, in one row.
 */
public abstract class Mega20RowBinding extends ViewDataBinding {
    /**
     * During a rebind each numberN receives the Nth text of the bound ticket; the fields are
     * public so callers can reach the views directly.
     */
    @NonNull
    public final AppCompatTextView number1;
    @NonNull
    public final AppCompatTextView number2;
    @NonNull
    public final AppCompatTextView number3;
    @NonNull
    public final AppCompatTextView number4;
    @NonNull
    public final AppCompatTextView number5;
    @NonNull
    public final AppCompatTextView number6;
    @NonNull
    public final AppCompatTextView number7;
    @NonNull
    public final AppCompatTextView number8;
    @NonNull
    public final AppCompatTextView number9;
    @NonNull
    public final AppCompatTextView number10;
    @NonNull
    public final AppCompatTextView number11;
    @NonNull
    public final AppCompatTextView number12;
    @NonNull
    public final AppCompatTextView number13;
    @NonNull
    public final AppCompatTextView number14;
    @NonNull
    public final AppCompatTextView number15;
    @NonNull
    public final AppCompatTextView number16;
    @NonNull
    public final AppCompatTextView number17;
    @NonNull
    public final AppCompatTextView number18;
    @NonNull
    public final AppCompatTextView number19;
    @NonNull
    public final AppCompatTextView number20;
    @NonNull
    public final LinearLayout rowLayout;
    /**
     * Set only through setDraw; while it is null, a rebind passes null text to all twenty views.
     */
    @Nullable
    protected com.dradeno.lottery7.model.game.variant.Mega20Ticket draw;

    /**
     * localFieldCount is the number of observable slots the base class tracks; ResultBindingImpl
     * passes 1, for the ticket in slot 0.
     */
    protected Mega20RowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatTextView number1
            , AppCompatTextView number2
            , AppCompatTextView number3
            , AppCompatTextView number4
            , AppCompatTextView number5
            , AppCompatTextView number6
            , AppCompatTextView number7
            , AppCompatTextView number8
            , AppCompatTextView number9
            , AppCompatTextView number10
            , AppCompatTextView number11
            , AppCompatTextView number12
            , AppCompatTextView number13
            , AppCompatTextView number14
            , AppCompatTextView number15
            , AppCompatTextView number16
            , AppCompatTextView number17
            , AppCompatTextView number18
            , AppCompatTextView number19
            , AppCompatTextView number20
            , LinearLayout rowLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.number5 = number5;
        this.number6 = number6;
        this.number7 = number7;
        this.number8 = number8;
        this.number9 = number9;
        this.number10 = number10;
        this.number11 = number11;
        this.number12 = number12;
        this.number13 = number13;
        this.number14 = number14;
        this.number15 = number15;
        this.number16 = number16;
        this.number17 = number17;
        this.number18 = number18;
        this.number19 = number19;
        this.number20 = number20;
        this.rowLayout = rowLayout;
    }

    /**
     * ResultBindingImpl registers the ticket as observable slot 0 before storing it, so later
     * changes reported by the ticket also mark the row dirty.
     */
    public abstract void setDraw(@Nullable com.dradeno.lottery7.model.game.variant.Mega20Ticket draw);
}
