/*
 * Gives typed access to the main screen's views, including the drawer, pager, tabs, toolbar, list
 * and floating button. It also holds two bindable values, a screen title and a badge count, for a
 * subclass to apply. Only the badge count has an abstract setter here; screenTitle is a protected
 * field with no setter in this class.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class BaseMainBinding extends ViewDataBinding {

    // variables
    protected String screenTitle;
    protected Integer badgeCount;
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.support.design.widget.FloatingActionButton fab;
    @NonNull
    public final com.common.binding.view.RecyclerBinding recycler;
    @NonNull
    public final com.dradeno.lottery7.ui.views.RocketLaunchedView rocketView;
    @NonNull
    public final com.dradeno.lottery7.ui.views.CustomTabsLayout tabsLayout;
    @NonNull
    public final com.dradeno.lottery7.ui.views.CustomToolbar toolbar;


    /**
     * Stores the eight views passed by a subclass after handing the root, the component and the
     * observed-field count to ViewDataBinding.
     */
    protected BaseMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appBar
        , android.support.v4.view.ViewPager viewPager
        , android.support.v4.widget.DrawerLayout drawerLayout
        , android.support.design.widget.FloatingActionButton fab
        , com.common.binding.view.RecyclerBinding recycler
        , com.dradeno.lottery7.ui.views.RocketLaunchedView rocketView
        , com.dradeno.lottery7.ui.views.CustomTabsLayout tabsLayout
        , com.dradeno.lottery7.ui.views.CustomToolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.recycler = recycler;
        this.rocketView = rocketView;
        this.tabsLayout = tabsLayout;
        this.toolbar = toolbar;
    }
    /**
     * The parameter is declared nullable, so an implementation has to handle a missing count as
     * well as a number.
     */
    public abstract void setBadgeCount(@Nullable Integer badgeCount);
}
