/*
 * Abstract holder that exposes six views of an app-bar screen as public final fields: the app bar,
 * the collapsing toolbar, the pager, the fab, the tabs and the toolbar. A concrete subclass looks
 * up the views and passes them to the constructor. This class stores them and forwards the
 * remaining arguments to ViewDataBinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.dradeno.lottery7.ui.views.CustomTabsLayout;
import com.dradeno.lottery7.ui.views.CustomToolbar;
import com.dradeno.lottery7.ui.views.NonSwipeableViewPager;

import android.databinding.DataBindingComponent;

public abstract class MainToolbarBinding extends ViewDataBinding {


    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final NonSwipeableViewPager viewPager;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CustomTabsLayout tabsLayout;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * localFieldCount is the number of observable slots the subclass will register. The view
     * arguments fill final fields marked non-null, so they must be the inflated views.
     */
    protected MainToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar
        , CollapsingToolbarLayout collapsingToolbar, NonSwipeableViewPager viewPager, FloatingActionButton fab
        , CustomTabsLayout tabsLayout, CustomToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.viewPager = viewPager;
        this.fab = fab;
        this.tabsLayout = tabsLayout;
        this.toolbar = toolbar;
    }
}
