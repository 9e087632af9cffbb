/*
 * Gives typed access to the views of one result row showing five numbers, a ball and a multiplier,
 * and keeps the values bound to them. The class is abstract, so a subclass builds it and passes
 * each view to the protected constructor.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the results_mega5with_ball_mult_box_layout binding: five number views, the ball and the
 * multiplier of a PowerballTicket, and their row.
 */
public abstract class BaseResultDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rowLayout;
    @NonNull
    public final android.widget.TextView ball;
    @NonNull
    public final android.widget.TextView multiplier;
    @NonNull
    public final android.widget.TextView number1;
    @NonNull
    public final android.widget.TextView number2;
    @NonNull
    public final android.widget.TextView number3;
    @NonNull
    public final android.widget.TextView number4;
    @NonNull
    public final android.widget.TextView number5;
    /**
     * The bound variables are boxed, nullable fields without initializers, so each starts as null
     * until a value is set.
     */
    @Nullable
    protected Integer textColor;
    @Nullable
    protected com.dradeno.lottery7.model.game.variant.PowerballTicket item;
    @Nullable
    protected Integer tintColor;
    @Nullable
    protected Boolean highlight;

    /**
     * Views are passed by position, so callers must keep this parameter order; the constructor
     * stores each one in the field of the same name without any check.
     */
    protected BaseResultDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout rowLayout
            , android.widget.TextView ball
            , android.widget.TextView multiplier
            , android.widget.TextView number1
            , android.widget.TextView number2
            , android.widget.TextView number3
            , android.widget.TextView number4
            , android.widget.TextView number5
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rowLayout = rowLayout;
        this.ball = ball;
        this.multiplier = multiplier;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.number5 = number5;
    }
}
