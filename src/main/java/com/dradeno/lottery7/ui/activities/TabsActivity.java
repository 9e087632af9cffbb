/*
 * Base for screens that page between fragments in a ViewPager with a tab strip, where subclasses
 * supply the pager and the tab layout. setUpViews registers the activity as page listener and
 * attaches an empty adapter. setFragments later installs the real list, sets the title and selects
 * page 0. Page changes, resumes and header changes funnel into refreshCurrentFragment or
 * updateTabsStyle, which take tab colors, toolbar and header state from the fragment on screen.
 */
package com.dradeno.lottery7.ui.activities;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.common.concurrent.AsyncRunner;
import com.common.util.LogUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.TabsAdapter;
import com.dradeno.lottery7.ui.fragments.BaseBindingFragment;
import com.dradeno.lottery7.ui.views.CustomTabsLayout;

import java.util.List;

public abstract class TabsActivity<T extends ViewDataBinding>
        extends MasterActivity<T>
        implements ViewPager.OnPageChangeListener {

    protected TabsAdapter pagerAdapter;
    /**
     * Same list handed to the adapter; null until setFragments runs.
     */
    protected List<BaseBindingFragment> tabFragments;

    @Override
    protected void onInflated(View v) {
        super.onInflated(v);
        updateTabsStyle();
    }

    @Nullable
    @Override
    public BaseBindingFragment getCurrentFragment() {
        if (tabFragments != null) {
            int i = getViewPager().getCurrentItem();
            // Returns null rather than throwing when the pager position has no fragment in this
            // list.
            if (tabFragments.size() > i) {
                return tabFragments.get(i);
            }
        }
        return null;
    }

    protected abstract ViewPager getViewPager();

    protected abstract CustomTabsLayout getTabLayout();

    protected void updateTabsStyle() {
        BaseBindingFragment current = getCurrentFragment();
        getTabLayout().setTabsBackground(
                current != null ? current.getTabBackground() : R.drawable.tabs_background);
        getTabLayout().setTabsTextColor(
                current != null ? current.getTabTextColor() : R.color.tabs_green_text_color);
    }

    protected void setFragments(List<BaseBindingFragment> fragments) {
        this.tabFragments = fragments;
        // A new adapter each time: the previous one keeps the saved state of its pages by position,
        // which a new page at the same position would take over (for example the old zone's tab).
        pagerAdapter = new TabsAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        getViewPager().setAdapter(pagerAdapter);

        try {
            getTabLayout().setupWithViewPager(getViewPager());
        } catch (Exception e) {
            LogUtils.printException(e);
        }

        // A single page hides the tab strip and uses that page's title; two or more pages show the
        // strip under the default title.
        if (pagerAdapter.getFragments().size() == 1) {
            getTabLayout().setVisibility(View.GONE);
            setTitle(getTitleText(pagerAdapter.getFragments().get(0).getTitle()));
        } else {
            getTabLayout().setVisibility(View.VISIBLE);
            setTitle(getDefaultTitle());
        }
        // Called directly because attaching an adapter does not report the first page through
        // onPageSelected, and page 0 still needs its refresh and screen-view log.
        onPageSelected(0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        refreshCurrentFragment();
        if (getCurrentFragment() != null) {
            getCurrentFragment().refreshData();
            getCurrentFragment().logScreenView();
        }
    }

    public int getTabCount() {
        // Relies on pagerAdapter being set, which setUpViews does before any fragments arrive.
        return pagerAdapter.getFragments().size();
    }

    public boolean isCurrentFragmentDone() {
        // No current fragment counts as done; otherwise the fragment decides through
        // isBackEnabled.
        return getCurrentFragment() == null || getCurrentFragment().isBackEnabled();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the current page's tab style, toolbar and header again 500 ms after resume.
        AsyncRunner.runDelayed(500, new Runnable() {
            @Override
            public void run() {
                refreshCurrentFragment();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    protected void setUpViews() {
        getViewPager().addOnPageChangeListener(this);
        // An empty adapter is attached here; setFragments later attaches a filled one.
        pagerAdapter = new TabsAdapter(getSupportFragmentManager());
        getViewPager().setAdapter(pagerAdapter);
    }

    @Override
    public void updateHeader(boolean expanded, boolean animate) {
        super.updateHeader(expanded, animate);
        updateTabsStyle();
    }

    public void refreshCurrentFragment() {
        updateTabsStyle();
        refreshToolbar();
        if (getCurrentFragment() != null) {
            // The header animates to the fragment's visibility, and the updateHeader override
            // restyles the tabs once more.
            updateHeader(getCurrentFragment().isHeaderVisible(), true);
        }
    }
}
