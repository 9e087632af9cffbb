/*
 * Keeps the twenty number views of a results box for a Mega20Ticket, plus three nullable inputs,
 * mPosition, mItem and mSelected, that no code here assigns. Fields, constructor parameters and
 * assignments all follow the same non-numeric order, starting with number10, number6, number11.
 * Each view is therefore reached by name and never by index.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the results_mega20_box_layout binding: numberN shows the Nth number of a Mega20Ticket.
 */
public abstract class Mega20BoxBinding extends ViewDataBinding {
    /**
     * The field order runs 10, 6, 11, 5, 4, 7, 13, 14, 8, 20, 17, 16, 1, 15, 2, 19, 9, 18, 12, 3.
     * Keep the constructor list in step with it when adding or moving a view.
     */
    @NonNull
    public final android.widget.TextView number10;
    @NonNull
    public final android.widget.TextView number6;
    @NonNull
    public final android.widget.TextView number11;
    @NonNull
    public final android.widget.TextView number5;
    @NonNull
    public final android.widget.TextView number4;
    @NonNull
    public final android.widget.TextView number7;
    @NonNull
    public final android.widget.TextView number13;
    @NonNull
    public final android.widget.TextView number14;
    @NonNull
    public final android.widget.TextView number8;
    @NonNull
    public final android.widget.TextView number20;
    @NonNull
    public final android.widget.TextView number17;
    @NonNull
    public final android.widget.TextView number16;
    @NonNull
    public final android.widget.TextView number1;
    @NonNull
    public final android.widget.TextView number15;
    @NonNull
    public final android.widget.TextView number2;
    @NonNull
    public final android.widget.TextView number19;
    @NonNull
    public final android.widget.TextView number9;
    @NonNull
    public final android.widget.TextView number18;
    @NonNull
    public final android.widget.TextView number12;
    @NonNull
    public final android.widget.TextView number3;
    /**
     * The Mega12 and Mega15 boxes name these inputs mNumber and mTicket, but this box uses
     * mPosition and mItem. All three boxes use mSelected.
     */
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected com.dradeno.lottery7.model.game.variant.Mega20Ticket mItem;
    @Nullable
    protected Boolean mSelected;

    /**
     * Twenty TextView parameters share one type, so only position decides the mapping. The first
     * argument is number10, the thirteenth is number1 and the last is number3.
     */
    protected Mega20BoxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView number10
            , android.widget.TextView number6
            , android.widget.TextView number11
            , android.widget.TextView number5
            , android.widget.TextView number4
            , android.widget.TextView number7
            , android.widget.TextView number13
            , android.widget.TextView number14
            , android.widget.TextView number8
            , android.widget.TextView number20
            , android.widget.TextView number17
            , android.widget.TextView number16
            , android.widget.TextView number1
            , android.widget.TextView number15
            , android.widget.TextView number2
            , android.widget.TextView number19
            , android.widget.TextView number9
            , android.widget.TextView number18
            , android.widget.TextView number12
            , android.widget.TextView number3
    ) {
        // The parent receives localFieldCount before any view is stored, because Java requires
        // that call first.
        super(bindingComponent, root, localFieldCount);
        this.number10 = number10;
        this.number6 = number6;
        this.number11 = number11;
        this.number5 = number5;
        this.number4 = number4;
        this.number7 = number7;
        this.number13 = number13;
        this.number14 = number14;
        this.number8 = number8;
        this.number20 = number20;
        this.number17 = number17;
        this.number16 = number16;
        this.number1 = number1;
        this.number15 = number15;
        this.number2 = number2;
        this.number19 = number19;
        this.number9 = number9;
        this.number18 = number18;
        this.number12 = number12;
        // number3 is the last view set. After this, the twenty final fields are fixed for the life
        // of the binding.
        this.number3 = number3;
    }
}
