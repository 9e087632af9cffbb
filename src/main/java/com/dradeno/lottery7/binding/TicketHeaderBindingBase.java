/*
 * Declares the views and the ticket field for a binding that shows one Mega6Ticket across six text
 * views inside a container, and leaves setItem to a subclass. The constructor only stores the
 * views handed to it and passes localFieldCount on to ViewDataBinding as the number of observable
 * slots.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.dradeno.lottery7.model.game.variant.Mega6Ticket;

public abstract class TicketHeaderBindingBase extends ViewDataBinding {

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
     * Left for a subclass to assign and read; nothing in this class writes it.
     */
    protected Mega6Ticket item;

    protected TicketHeaderBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatTextView firstText
            , AppCompatTextView secondText
            , AppCompatTextView thirdText
            , AppCompatTextView fourthText
            , AppCompatTextView fifthText
            , AppCompatTextView sixthText
            , LinearLayout container
    ) {
        // The views arrive already looked up, so this class does no searching of the layout
        // itself.
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.container = container;
    }

    public abstract void setItem(@Nullable Mega6Ticket Item);
}
