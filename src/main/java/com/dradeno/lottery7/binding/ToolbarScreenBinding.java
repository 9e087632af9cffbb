/*
 * Abstract binding base for a screen that holds an app bar with a toolbar, title and search input,
 * a scroll view with top and bottom frames, a grid recycler, an empty-state text and an ad view,
 * all as public final fields. The constructor stores every view passed in and forwards the binding
 * component, root and observed-field count to ViewDataBinding. A Bet is supplied through the
 * abstract setViewModel, which a subclass implements.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import com.common.binding.view.GridRecyclerBinding;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.ui.views.CustomToolbar;

public abstract class ToolbarScreenBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * This is a nested binding rather than a view, so the grid's own views are reached through
     * this object.
     */
    @NonNull
    public final GridRecyclerBinding gridRecycler;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final CustomToolbar toolbar;
    
    /**
     * Protected so that a subclass's setViewModel can store the Bet here for its bindings to read.
     */
    protected Bet viewModel;

    protected ToolbarScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AdView adView, AppBarLayout appBar, GridRecyclerBinding gridRecycler, AppCompatTextView titleText, AppCompatEditText searchInput, FrameLayout topFrame, FrameLayout bottomFrame, NestedScrollView scrollView, AppCompatTextView emptyText, CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appBar = appBar;
        this.gridRecycler = gridRecycler;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable Bet coordinateSearchViewModel);

}
