/*
 * Declares the six text views, the container and the PowerballTicket field that
 * TicketItemBindingImpl fills in, and leaves setItem abstract. The constructor stores the views it
 * is given and passes localFieldCount to ViewDataBinding; TicketItemBindingImpl sets it to 7, for
 * the ticket slot and six ball slots.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.dradeno.lottery7.model.game.variant.PowerballTicket;

public abstract class TicketItemBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppCompatTextView fourthText;

    @NonNull
    public final AppCompatTextView fifthText;

    @NonNull
    public final AppCompatTextView sixthText;
    @NonNull
    public final LinearLayout container;

    /**
     * Set by TicketItemBindingImpl.setItem and read once in each executeBindings pass. It may be
     * null, in which case every text view is given null.
     */
    protected PowerballTicket item;

    protected TicketItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatTextView firstText
            , AppCompatTextView secondText
            , AppCompatTextView thirdText
            , AppCompatTextView fourthText
            , AppCompatTextView fifthText
            , AppCompatTextView sixthText
            , LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.container = container;
    }

    /**
     * setVariable with id 1 forwards here in TicketItemBindingImpl.
     */
    public abstract void setItem(@Nullable PowerballTicket Item);
}
