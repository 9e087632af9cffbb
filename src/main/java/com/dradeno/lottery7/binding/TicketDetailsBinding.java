/*
 * Abstract binding that exposes five text views and their linear row container as public final
 * fields, plus a protected ticket field that a concrete subclass sets and reads while binding. The
 * constructor stores the views exactly as given.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.dradeno.lottery7.model.game.variant.PowerballTicket;

public abstract class TicketDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView valueOne;
    @NonNull
    public final AppCompatTextView valueTwo;
    @NonNull
    public final AppCompatTextView valueThree;
    @NonNull
    public final AppCompatTextView valueFour;
    @NonNull
    public final AppCompatTextView valueFive;
    @NonNull
    public final LinearLayout rowContainer;
    /**
     * TicketDetailsContentBinding assigns this in setItem and reads it once per pass in
     * executeBindings.
     */
    protected PowerballTicket ticketItem;

    protected TicketDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView valueOne
        , AppCompatTextView valueTwo
        , AppCompatTextView valueThree
        , AppCompatTextView valueFour
        , AppCompatTextView valueFive
        , LinearLayout rowContainer
    ) {
        // localFieldCount is passed through so the base sizes its observable slots;
        // TicketDetailsContentBinding passes 6.
        super(bindingComponent, root, localFieldCount);
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.rowContainer = rowContainer;
    }

}
