/*
 * Abstract binding base for a tabbed screen. It stores four views (an ad banner, a pager, a
 * refresh layout and a tab layout), handed in once by a subclass constructor, and declares no
 * variables. Subclasses must pass the views in the parameter order, as TabsScreenBinding does.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.google.android.gms.ads.AdView;

public abstract class TabsBaseBinding extends ViewDataBinding {

    @NonNull
    public final AdView tabsAdBanner;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final SwipeRefreshLayout tabsRefreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    protected TabsBaseBinding(DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            AdView tabsAdBanner,
            ViewPager pager,
            SwipeRefreshLayout tabsRefreshLayout,
            TabLayout tabLayout) {
        // The views are stored as received, without null checks, after ViewDataBinding is set up.
        super(bindingComponent, root, localFieldCount);
        this.tabsAdBanner = tabsAdBanner;
        this.pager = pager;
        this.tabsRefreshLayout = tabsRefreshLayout;
        this.tabLayout = tabLayout;
    }

}
