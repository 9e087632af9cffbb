/*
 * Declares five number views and two bound values for a PowerballTicket row, leaving the binding
 * itself to a concrete subclass that passes the views in order.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the results_fantasy5_layout binding: five number views bound to a PowerballTicket.
 */
public abstract class TicketInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView number1View;
    @NonNull
    public final android.widget.TextView number2View;
    @NonNull
    public final android.widget.TextView number3View;
    @NonNull
    public final android.widget.TextView number4View;
    @NonNull
    public final android.widget.TextView number5View;
    /**
     * Null by default, like highlighted; the concrete binding decides how it reaches the five
     * views.
     */
    @Nullable
    protected com.dradeno.lottery7.model.game.variant.PowerballTicket lotteryItem;
    @Nullable
    protected Boolean highlighted;

    /**
     * number1View to number5View must arrive in that order; all five are TextViews, so a swap
     * compiles but puts the numbers in the wrong views.
     */
    protected TicketInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView number1View
            , android.widget.TextView number2View
            , android.widget.TextView number3View
            , android.widget.TextView number4View
            , android.widget.TextView number5View
    ) {
        super(bindingComponent, root, localFieldCount);
        this.number1View = number1View;
        this.number2View = number2View;
        this.number3View = number3View;
        this.number4View = number4View;
        this.number5View = number5View;
    }
}
