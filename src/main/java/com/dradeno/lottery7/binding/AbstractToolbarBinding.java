/*
 * Abstract data-binding base for a layout built around a coordinator with a collapsing toolbar. It
 * only holds final references to the app bar, collapsing toolbar, coordinator, floating action
 * button and custom toolbar, handed in by a subclass that maps them from the inflated view tree,
 * and declares no variables of its own.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.dradeno.lottery7.ui.views.CustomToolbar;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Java requires the super call first; the five references are then plain assignments with no
     * null check.
     */
    protected AbstractToolbarBinding(DataBindingComponent bindingComponent, View root,
                                     int localFieldCount, AppBarLayout appBar,
                                     CollapsingToolbarLayout collapsingToolbar,
                                     CoordinatorLayout coordinator, FloatingActionButton fab,
                                     CustomToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.fab = fab;
        this.toolbar = toolbar;
    }
}
