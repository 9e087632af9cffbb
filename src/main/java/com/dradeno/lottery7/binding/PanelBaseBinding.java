/*
 * Abstract binding base for a panel. A subclass constructor supplies four layouts (top, left,
 * center and right) that stay fixed for the life of the binding. The protected label and
 * left/right value slots are set by subclass setters and read in the subclass's binding pass.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.dradeno.lottery7.cabala.CalendarLabel;

abstract public class PanelBaseBinding extends ViewDataBinding {
 
    protected PanelBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout topLayout
        , LinearLayout leftLayout
        , LinearLayout centerLayout
        , LinearLayout rightLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
    }

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * Each slot is null until a subclass stores a value into it.
     */
    protected CalendarLabel label;
    protected Integer leftValue;
    protected Integer rightValue;

}
