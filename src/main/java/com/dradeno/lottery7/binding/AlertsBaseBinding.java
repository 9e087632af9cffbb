/*
 * Holds the views of an alerts layout that a subclass binding reads: two images, two grid
 * bindings, two text labels and a toolbar layout. The subclass constructor finds each view and
 * passes it in, and each field is final and set only once here.
 */
package com.dradeno.lottery7.binding;

import android.support.annotation.NonNull;
import android.view.View;

import com.common.binding.view.GridRecyclerBinding;

public abstract class AlertsBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bellIcon;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final GridRecyclerBinding firstGrid;
    @NonNull
    public final GridRecyclerBinding secondGrid;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView firstLabel;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView secondLabel;
    @NonNull
    public final android.widget.LinearLayout toolbar;

    /**
     * localFieldCount goes unchanged to the ViewDataBinding constructor, and AlertsBinding passes
     * 0. The view arguments must come in the declared order, because each is stored in the field
     * of the same name.
     */
    protected AlertsBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView bellIcon
        , android.widget.ImageView closeButton
        , GridRecyclerBinding firstGrid
        , GridRecyclerBinding secondGrid
        , android.support.v7.widget.AppCompatTextView firstLabel
        , android.support.v7.widget.AppCompatTextView secondLabel
        , android.widget.LinearLayout toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bellIcon = bellIcon;
        this.closeButton = closeButton;
        this.firstGrid = firstGrid;
        this.secondGrid = secondGrid;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.toolbar = toolbar;
    }

}
