/*
 * Abstract data-binding base for a screen that shows one Cabala value. It keeps final references
 * to the app bar, collapsing toolbar, title and subtitle text views, floating action button, an
 * included grid recycler binding, the nested scroll view and the custom toolbar, plus a protected
 * meaning field. A concrete subclass finds these views in the inflated layout, passes them up
 * through the constructor, and implements setMeaning to store the value and refresh the views.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.common.binding.view.GridRecyclerBinding;
import com.dradeno.lottery7.cabala.Cabala;
import com.dradeno.lottery7.ui.views.CustomToolbar;

public abstract class AbstractCabalaMeaningBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final GridRecyclerBinding recycler;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomToolbar toolbar;
    // variables
    protected Cabala meaning;

    /**
     * Hands the binding component, root view and count of observed local fields to
     * ViewDataBinding, then stores each view reference with no null check; the subclass decides
     * which slot of its mapped bindings array feeds each parameter and must pass non-null views to
     * match the annotations.
     */
    protected AbstractCabalaMeaningBinding(DataBindingComponent bindingComponent, View root,
                                           int localFieldCount, AppBarLayout appBar,
                                           CollapsingToolbarLayout collapsingToolbar,
                                           AppCompatTextView titleText, FloatingActionButton fab,
                                           GridRecyclerBinding recycler,
                                           AppCompatTextView subtitleText,
                                           NestedScrollView scrollView, CustomToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.fab = fab;
        this.recycler = recycler;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null; the subclass decides what the views show in that case and how the change is
     * scheduled.
     */
    public abstract void setMeaning(@Nullable Cabala meaning);
}
