/*
 * Holds the five label views and the container of one calendar row for a PowerballTicket, and
 * declares setModel for a subclass to bind the ticket. The constructor forwards the component,
 * root and local-field count to ViewDataBinding and stores the six views in final fields.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the calendar_mega4with_ball_results_row_layout binding: five labels and their row,
 * bound to a PowerballTicket.
 */
public abstract class ResultBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView firstLabel;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView secondLabel;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView thirdLabel;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView fourthLabel;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView fifthLabel;
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * Protected so the subclass's setModel can store the ticket; it stays null until then.
     */
    @Nullable
    protected com.dradeno.lottery7.model.game.variant.PowerballTicket model;

    /**
     * Labels run from first to fifth and the container comes last; arguments have to arrive in
     * that order.
     */
    protected ResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.support.v7.widget.AppCompatTextView firstLabel
            , android.support.v7.widget.AppCompatTextView secondLabel
            , android.support.v7.widget.AppCompatTextView thirdLabel
            , android.support.v7.widget.AppCompatTextView fourthLabel
            , android.support.v7.widget.AppCompatTextView fifthLabel
            , android.widget.LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.container = container;
    }

    /**
     * Nullable by annotation; what a null ticket shows is up to the subclass.
     */
    public abstract void setModel(@Nullable com.dradeno.lottery7.model.game.variant.PowerballTicket model);
}
