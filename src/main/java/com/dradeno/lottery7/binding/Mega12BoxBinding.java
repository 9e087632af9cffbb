/*
 * Keeps the twelve number views of a results box for a Mega12Draw, plus three nullable inputs that
 * no code here assigns. Fields and constructor parameters follow the same non-numeric order,
 * starting with number6, number10, number11, so each view is reached by name and never by
 * position.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the results_mega12_box_layout binding: numberN shows the Nth number of a Mega12Draw.
 */
public abstract class Mega12BoxBinding extends ViewDataBinding {
    /**
     * Declaration order is not numeric. A new view needs its parameter added at the matching place
     * in the constructor list so the arguments still land in the right fields.
     */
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
    public final android.widget.TextView number8;
    @NonNull
    public final android.widget.TextView number1;
    @NonNull
    public final android.widget.TextView number2;
    @NonNull
    public final android.widget.TextView number9;
    @NonNull
    public final android.widget.TextView number12;
    @NonNull
    public final android.widget.TextView number3;
    /**
     * mNumber, mTicket and mSelected stay null until a subclass assigns them, so readers must
     * allow null.
     */
    @Nullable
    protected Integer mNumber;
    @Nullable
    protected com.dradeno.lottery7.model.game.variant.Mega12Draw mTicket;
    @Nullable
    protected Boolean mSelected;

    /**
     * All twelve parameters are TextViews, so a wrong order still compiles. A subclass must follow
     * this exact sequence: for example, the first argument becomes number6 and the eighth becomes
     * number1.
     */
    protected Mega12BoxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView number6
            , android.widget.TextView number10
            , android.widget.TextView number11
            , android.widget.TextView number5
            , android.widget.TextView number4
            , android.widget.TextView number7
            , android.widget.TextView number8
            , android.widget.TextView number1
            , android.widget.TextView number2
            , android.widget.TextView number9
            , android.widget.TextView number12
            , android.widget.TextView number3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.number6 = number6;
        this.number10 = number10;
        this.number11 = number11;
        this.number5 = number5;
        this.number4 = number4;
        this.number7 = number7;
        this.number8 = number8;
        this.number1 = number1;
        this.number2 = number2;
        this.number9 = number9;
        this.number12 = number12;
        this.number3 = number3;
    }
}
