/*
 * Holds the five label views and container of a prize row, together with the Mega5Ticket it shows,
 * for a subclass that fills the labels. The constructor stores the views it is given and passes
 * the binding component, root and observed local field count to ViewDataBinding. Writing the
 * ticket is left to the subclass through setPrize.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PrizeRowBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final AppCompatTextView fourthLabel;
    @NonNull
    public final AppCompatTextView fifthLabel;
    @NonNull
    public final LinearLayout container;
    /**
     * Not assigned here, so it stays null until a subclass sets it; it is protected so the
     * subclass's binding pass can read it.
     */
    protected com.dradeno.lottery7.model.game.variant.Mega5Ticket prize;

    /**
     * _localFieldCount sizes the table of observed objects, and PrizeRowBinding passes 6: one for
     * the ticket and five for its balls. The labels are positional and share one type, so swapping
     * two arguments at a call site swaps what they show without any compile error.
     */
    protected PrizeRowBindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView firstLabel
        , AppCompatTextView secondLabel
        , AppCompatTextView thirdLabel
        , AppCompatTextView fourthLabel
        , AppCompatTextView fifthLabel
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.container = container;
    }
    public abstract void setPrize(@Nullable com.dradeno.lottery7.model.game.variant.Mega5Ticket prize);

}
