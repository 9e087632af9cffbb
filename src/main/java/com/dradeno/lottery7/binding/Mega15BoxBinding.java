/*
 * Keeps the fifteen number views of a results box for a Mega15Draw, plus three nullable inputs,
 * mNumber, mTicket and mSelected, that no code here assigns. Fields and constructor parameters
 * share one non-numeric order, so a subclass fills the box correctly only by passing the views in
 * that order.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the results_mega15_box_layout binding: numberN shows the Nth number of a Mega15Draw.
 */
public abstract class Mega15BoxBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView number6;
    @NonNull
    public final android.widget.TextView number10;
    @NonNull
    public final android.widget.TextView number11;
    @NonNull
    public final android.widget.TextView number5;
    @NonNull
    public final android.widget.TextView number4;
    @NonNull
    public final android.widget.TextView number7;
    @NonNull
    public final android.widget.TextView number13;
    @NonNull
    public final android.widget.TextView number14;
    @NonNull
    public final android.widget.TextView number8;
    @NonNull
    public final android.widget.TextView number1;
    @NonNull
    public final android.widget.TextView number15;
    @NonNull
    public final android.widget.TextView number2;
    @NonNull
    public final android.widget.TextView number9;
    @NonNull
    public final android.widget.TextView number12;
    @NonNull
    public final android.widget.TextView number3;
    /**
     * These three stay null until a subclass sets them, so any code reading them must allow null.
     */
    @Nullable
    protected Integer mNumber;
    @Nullable
    protected com.dradeno.lottery7.model.game.variant.Mega15Draw mTicket;
    @Nullable
    protected Boolean mSelected;

    /**
     * All fifteen parameters are TextViews, so a wrong order still compiles. For example, the
     * first argument ends up in number6, the tenth in number1 and the last in number3.
     */
    protected Mega15BoxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView number6
            , android.widget.TextView number10
            , android.widget.TextView number11
            , android.widget.TextView number5
            , android.widget.TextView number4
            , android.widget.TextView number7
            , android.widget.TextView number13
            , android.widget.TextView number14
            , android.widget.TextView number8
            , android.widget.TextView number1
            , android.widget.TextView number15
            , android.widget.TextView number2
            , android.widget.TextView number9
            , android.widget.TextView number12
            , android.widget.TextView number3
    ) {
        // Java requires the parent call first, and localFieldCount tells the parent how many
        // values this box observes.
        super(bindingComponent, root, localFieldCount);
        this.number6 = number6;
        this.number10 = number10;
        this.number11 = number11;
        this.number5 = number5;
        this.number4 = number4;
        this.number7 = number7;
        this.number13 = number13;
        this.number14 = number14;
        this.number8 = number8;
        this.number1 = number1;
        this.number15 = number15;
        this.number2 = number2;
        this.number9 = number9;
        this.number12 = number12;
        // Each view is set once here and, being final, cannot be replaced, so a box keeps the same
        // fifteen views for its whole life.
        this.number3 = number3;
    }
}
