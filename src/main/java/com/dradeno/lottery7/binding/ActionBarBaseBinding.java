/*
 * Base for a generated data binding over a layout with three LinearLayout boxes. It exposes those
 * boxes as public final fields and holds a label string and a click listener, which concrete
 * subclasses store through the abstract setters.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ActionBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstBox;
    @NonNull
    public final LinearLayout secondBox;
    @NonNull
    public final LinearLayout thirdBox;
    protected String label;
    protected View.OnClickListener clickListener;

    /**
     * Stores the three boxes the subclass found in the inflated layout; because the
     * ViewDataBinding constructor runs first, these fields are still null while it runs.
     */
    protected ActionBarBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                            , LinearLayout firstBox
                            , LinearLayout secondBox
                            , LinearLayout thirdBox
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
    }

    public abstract void setLabel(@Nullable String label);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
