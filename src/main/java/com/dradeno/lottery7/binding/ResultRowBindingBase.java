/*
 * Holds the views of a six-label row and a PowerballTicket named result, for a subclass that
 * supplies setResult. The constructor stores the six labels and the container in the order given
 * and passes the binding component, root and observed local field count to ViewDataBinding. The
 * view fields are final, so the views stay fixed for the binding's life, while result can change.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ResultRowBindingBase extends ViewDataBinding {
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
    public final AppCompatTextView sixthLabel;
    @NonNull
    public final LinearLayout container;
    /**
     * Not assigned here, so it stays null until a subclass sets it; protected so that subclass can
     * read it while binding.
     */
    protected com.dradeno.lottery7.model.game.variant.PowerballTicket result;

    /**
     * The views arrive by position, and the six labels share the type AppCompatTextView, so
     * swapping two arguments at a call site compiles and silently swaps what those labels show.
     */
    protected ResultRowBindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView firstLabel
        , AppCompatTextView secondLabel
        , AppCompatTextView thirdLabel
        , AppCompatTextView fourthLabel
        , AppCompatTextView fifthLabel
        , AppCompatTextView sixthLabel
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.container = container;
    }
    /**
     * Subclasses implement this to store the ticket in result and update the row.
     */
    public abstract void setResult(@Nullable com.dradeno.lottery7.model.game.variant.PowerballTicket result);

}
