/*
 * Base for a generated binding of a clickable row, exposing its action box and action text as
 * public final views and keeping a click listener field for the subclass to set and bind.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ClickableRowBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionBox;
    @NonNull
    public final AppCompatTextView actionText;
    protected View.OnClickListener clickListener;

    /**
     * The constructor takes actionText before actionBox, the reverse of the field order, so
     * subclasses must pass them in this order.
     */
    protected ClickableRowBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                            , AppCompatTextView actionText
                            , LinearLayout actionBox
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.actionBox = actionBox;
    }
}
