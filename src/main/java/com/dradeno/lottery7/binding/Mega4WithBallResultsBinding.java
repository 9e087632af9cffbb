/*
 * Holds the ball view and the four number views of one results box, and reserves four nullable
 * variable fields (position, item, tint colour, selection) for a subclass. The constructor only
 * forwards to ViewDataBinding and stores the views. No setter is declared, so these fields are the
 * whole variable contract this class offers.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the results_mega4with_ball_box_layout binding: the four number views and the tinted
 * ball view of a PowerballTicket.
 */
public abstract class Mega4WithBallResultsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView ball;
    @NonNull
    public final android.widget.TextView number1;
    @NonNull
    public final android.widget.TextView number2;
    @NonNull
    public final android.widget.TextView number3;
    @NonNull
    public final android.widget.TextView number4;
    /**
     * Boxed types let an unset variable stay null, distinct from a real 0 or false, until a
     * subclass writes it.
     */
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected com.dradeno.lottery7.model.game.variant.PowerballTicket mItem;
    @Nullable
    protected Integer mTintColor;
    @Nullable
    protected Boolean mSelected;

    protected Mega4WithBallResultsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView ball
            , android.widget.TextView number1
            , android.widget.TextView number2
            , android.widget.TextView number3
            , android.widget.TextView number4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ball = ball;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
    }
}
