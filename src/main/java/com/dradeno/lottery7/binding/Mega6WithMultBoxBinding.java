/*
 * Holds the six number views and the multiplier view of one Mega6MultTicket results box, with four
 * nullable variable fields for a subclass. The constructor only forwards to ViewDataBinding and
 * stores the views; no setter is declared.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the results_mega6with_mult_box_layout binding: numN shows the Nth number of a
 * Mega6MultTicket and mult its multiplier.
 */
public abstract class Mega6WithMultBoxBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView mult;
    @NonNull
    public final android.widget.TextView num1;
    @NonNull
    public final android.widget.TextView num2;
    @NonNull
    public final android.widget.TextView num3;
    @NonNull
    public final android.widget.TextView num4;
    @NonNull
    public final android.widget.TextView num5;
    @NonNull
    public final android.widget.TextView num6;
    /**
     * color and tintColor are separate variables; both are boxed, so either can stay null while
     * the other is set.
     */
    @Nullable
    protected Integer color;
    /**
     * The ticket whose numbers and multiplier the box shows; protected so a subclass can store it.
     */
    @Nullable
    protected com.dradeno.lottery7.model.game.variant.Mega6MultTicket draw;
    @Nullable
    protected Integer tintColor;
    @Nullable
    protected Boolean selected;

    /**
     * mult comes first, before num1 to num6, matching the field order.
     */
    protected Mega6WithMultBoxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView mult
            , android.widget.TextView num1
            , android.widget.TextView num2
            , android.widget.TextView num3
            , android.widget.TextView num4
            , android.widget.TextView num5
            , android.widget.TextView num6
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mult = mult;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
    }
}
