/*
 * Holds the twelve number views and the container of one Mega12Draw calendar row, and declares
 * setDrawInfo for a subclass to bind the draw. The constructor passes the component, root and
 * local-field count to ViewDataBinding and stores every view reference in a final field. Here the
 * number views are AppCompatTextView, while Mega6DoubleBoxBinding uses plain TextView for the same
 * twelve numbers.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the calendar_mega6double_results_row_layout binding: twelve number views (numN shows
 * the Nth number of the Mega12Draw) and their container.
 */
public abstract class Mega6DoubleRowBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView num10;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView num11;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView num12;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView num1;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView num2;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView num3;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView num4;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView num5;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView num6;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView num7;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView num8;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView num9;
    /**
     * Public and final like the number views; it is the only LinearLayout reference this binding
     * holds.
     */
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * Protected so the subclass's setDrawInfo can store the draw here; it stays null until then.
     */
    @Nullable
    protected com.dradeno.lottery7.model.game.variant.Mega12Draw drawInfo;

    /**
     * As in Mega6DoubleBoxBinding, num10 to num12 come before num1 to num9, and container comes
     * last; arguments have to arrive in exactly this order.
     */
    protected Mega6DoubleRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.support.v7.widget.AppCompatTextView num10
            , android.support.v7.widget.AppCompatTextView num11
            , android.support.v7.widget.AppCompatTextView num12
            , android.support.v7.widget.AppCompatTextView num1
            , android.support.v7.widget.AppCompatTextView num2
            , android.support.v7.widget.AppCompatTextView num3
            , android.support.v7.widget.AppCompatTextView num4
            , android.support.v7.widget.AppCompatTextView num5
            , android.support.v7.widget.AppCompatTextView num6
            , android.support.v7.widget.AppCompatTextView num7
            , android.support.v7.widget.AppCompatTextView num8
            , android.support.v7.widget.AppCompatTextView num9
            , android.widget.LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.num10 = num10;
        this.num11 = num11;
        this.num12 = num12;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.container = container;
    }

    /**
     * Abstract, so how a draw is observed and written to the views is decided by the subclass; the
     * annotation allows null.
     */
    public abstract void setDrawInfo(@Nullable com.dradeno.lottery7.model.game.variant.Mega12Draw drawInfo);
}
