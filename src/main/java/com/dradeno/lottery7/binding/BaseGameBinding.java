/*
 * Holds typed references to the views of a game screen so callers can reach them without looking
 * them up by id. A concrete subclass finds each view in the inflated hierarchy and passes it up
 * through the constructor. Every field is final and assigned once, while the ViewDataBinding base
 * keeps the root view, the binding component and the count of observed local fields.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class BaseGameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.support.v7.widget.AppCompatButton anotarButton;
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.Chronometer chronometer;
    @NonNull
    public final android.support.design.widget.FloatingActionButton fab;
    @NonNull
    public final android.widget.LinearLayout initialLayout;
    @NonNull
    public final android.widget.EditText inputNumber;
    @NonNull
    public final android.widget.LinearLayout inputNumberBox;
    @NonNull
    public final android.widget.LinearLayout layoutGame;
    @NonNull
    public final com.common.binding.view.RecyclerBinding recycler;
    @NonNull
    public final com.dradeno.lottery7.ui.views.CustomToolbar toolbar;


    /**
     * Hands the component, root and local field count to ViewDataBinding, then stores each view
     * argument in its same-named field. The subclass chooses which slot of its mapped view array
     * goes to which parameter, so its argument order must match the order declared here.
     */
    protected BaseGameBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.google.android.gms.ads.AdView adView
        , android.support.v7.widget.AppCompatButton anotarButton
        , android.support.design.widget.AppBarLayout appBar
        , android.widget.Chronometer chronometer
        , android.support.design.widget.FloatingActionButton fab
        , android.widget.LinearLayout initialLayout
        , android.widget.EditText inputNumber
        , android.widget.LinearLayout inputNumberBox
        , android.widget.LinearLayout layoutGame
        , com.common.binding.view.RecyclerBinding recycler
        , com.dradeno.lottery7.ui.views.CustomToolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.anotarButton = anotarButton;
        this.appBar = appBar;
        this.chronometer = chronometer;
        this.fab = fab;
        this.initialLayout = initialLayout;
        this.inputNumber = inputNumber;
        this.inputNumberBox = inputNumberBox;
        this.layoutGame = layoutGame;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
}
