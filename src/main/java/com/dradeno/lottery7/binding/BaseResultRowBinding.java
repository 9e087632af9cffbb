/*
 * Has the same shape as the detail-row binding, without the row layout and the multiplier. It
 * gives typed access to five number views and a ball view, plus four nullable bound values, and
 * only a subclass can build it.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the results_mega5with_ball_box_layout binding: five number views and the ball view of
 * a PowerballTicket.
 */
public abstract class BaseResultRowBinding extends ViewDataBinding {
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
    @NonNull
    public final android.widget.TextView number5;
    /**
     * textColor, item, tintColor and highlight have no initializers, so they are null until set.
     */
    @Nullable
    protected Integer textColor;
    @Nullable
    protected com.dradeno.lottery7.model.game.variant.PowerballTicket item;
    @Nullable
    protected Integer tintColor;
    @Nullable
    protected Boolean highlight;

    protected BaseResultRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView ball
            , android.widget.TextView number1
            , android.widget.TextView number2
            , android.widget.TextView number3
            , android.widget.TextView number4
            , android.widget.TextView number5
    ) {
        // super must run first; the six views are then stored in the order the constructor lists
        // them, each in the field of the same name.
        super(bindingComponent, root, localFieldCount);
        this.ball = ball;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.number5 = number5;
    }
}
