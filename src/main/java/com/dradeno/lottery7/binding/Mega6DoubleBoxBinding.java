/*
 * Holds the twelve number views of one Mega12Draw results box, plus three nullable variable fields
 * (colour, item and selection) for a subclass to fill. The constructor forwards the component,
 * root and local-field count to ViewDataBinding and stores each view in a final field; no setter
 * is declared.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the results_mega6double_box_layout binding: numN shows the Nth number of a Mega12Draw.
 */
public abstract class Mega6DoubleBoxBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView num10;
    @NonNull
    public final android.widget.TextView num11;
    @NonNull
    public final android.widget.TextView num12;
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
    @NonNull
    public final android.widget.TextView num7;
    @NonNull
    public final android.widget.TextView num8;
    @NonNull
    public final android.widget.TextView num9;
    /**
     * Kept as boxed Integer and Boolean so that an unset colour or selection stays null rather
     * than reading as 0 or false.
     */
    @Nullable
    protected Integer color;
    @Nullable
    protected com.dradeno.lottery7.model.game.variant.Mega12Draw item;
    @Nullable
    protected Boolean selected;

    /**
     * Arguments run num10, num11, num12 and then num1 to num9, matching the field order; a
     * subclass that passed them in plain 1 to 12 order would put the draw's numbers into the wrong
     * views.
     */
    protected Mega6DoubleBoxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView num10
            , android.widget.TextView num11
            , android.widget.TextView num12
            , android.widget.TextView num1
            , android.widget.TextView num2
            , android.widget.TextView num3
            , android.widget.TextView num4
            , android.widget.TextView num5
            , android.widget.TextView num6
            , android.widget.TextView num7
            , android.widget.TextView num8
            , android.widget.TextView num9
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
    }
}
