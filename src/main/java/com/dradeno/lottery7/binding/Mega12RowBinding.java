/*
 * Holds the twelve number views and the row layout of a calendar row for a Mega12Draw, plus a
 * protected draw field, and declares setDraw so callers can set the draw through this type. The
 * constructor takes number10 to number12 first, then number1 to number9, then the row layout, and
 * stores each into its field.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the calendar_mega12_results_row_layout binding: one text view per number of a
 * Mega12Draw (numberN shows the Nth number) and the row layout.
 */
public abstract class Mega12RowBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView number10;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView number11;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView number12;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView number1;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView number2;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView number3;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView number4;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView number5;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView number6;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView number7;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView number8;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView number9;
    @NonNull
    public final android.widget.LinearLayout rowLayout;
    /**
     * This field is protected so a subclass can read it while binding, and nothing in this class
     * assigns it.
     */
    @Nullable
    protected com.dradeno.lottery7.model.game.variant.Mega12Draw draw;

    /**
     * All twelve number parameters share one type, so only their position decides which field gets
     * which view. The first argument is number10 and the fourth is number1.
     */
    protected Mega12RowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.support.v7.widget.AppCompatTextView number10
            , android.support.v7.widget.AppCompatTextView number11
            , android.support.v7.widget.AppCompatTextView number12
            , android.support.v7.widget.AppCompatTextView number1
            , android.support.v7.widget.AppCompatTextView number2
            , android.support.v7.widget.AppCompatTextView number3
            , android.support.v7.widget.AppCompatTextView number4
            , android.support.v7.widget.AppCompatTextView number5
            , android.support.v7.widget.AppCompatTextView number6
            , android.support.v7.widget.AppCompatTextView number7
            , android.support.v7.widget.AppCompatTextView number8
            , android.support.v7.widget.AppCompatTextView number9
            , android.widget.LinearLayout rowLayout
    ) {
        // The parent receives localFieldCount, the number of values it will observe for this row.
        super(bindingComponent, root, localFieldCount);
        this.number10 = number10;
        this.number11 = number11;
        this.number12 = number12;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.number5 = number5;
        this.number6 = number6;
        this.number7 = number7;
        this.number8 = number8;
        this.number9 = number9;
        this.rowLayout = rowLayout;
    }

    /**
     * This method is abstract so code holding a Mega12RowBinding can give a row its draw without
     * knowing the concrete class. The annotation allows null.
     */
    public abstract void setDraw(@Nullable com.dradeno.lottery7.model.game.variant.Mega12Draw draw);
}
