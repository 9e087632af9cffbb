/*
 * Shows one tab per game of the current zone in a ViewPager, each page built by that game's
 * createNumbersFragment, and opens on the current game's page. Selecting a page makes its game
 * current in ZoneAndGameManager, rebuilds MainActivity's pager fragments, updates the toolbar and
 * tells the page it is shown. A manual refresh makes every results page refresh and shows the
 * swipe indicator for three seconds. The toolbar colour and back handling are taken from the page
 * in view.
 */
package com.dradeno.lottery7.ui.fragments;

import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.common.concurrent.AsyncRunner;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.billing.BillingManager;
import com.dradeno.lottery7.binding.TabsBaseBinding;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.activities.MainActivity;
import com.dradeno.lottery7.ui.activities.MasterActivity;
import com.dradeno.lottery7.ui.adapters.TabsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ResultsHolderFragment extends BaseBindingFragment<TabsBaseBinding>
        implements ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Null until setUpListeners runs; the methods that use it check for that first.
     */
    TabsAdapter pagerAdapter;

    @Override
    public String getTitle()
    {
        return getSecondaryConfig().getDefaultName();
    }

    @Override
    public ScreenName getScreenType()
    {
        return ScreenName.RESULTS_FRAGMENT;
    }

    @Override
    protected void setUpListeners()
    {
        pagerAdapter = new TabsAdapter(getChildFragmentManager());
        List<BaseBindingFragment> list = new ArrayList<>();
        Zone zone = getSecondaryConfig();
        // Pages are added in the zone's game order, so a page index equals the game's index in
        // zone.getGames().
        for (Game game : zone.getGames()) {
            list.add(game.createNumbersFragment());
        }
        pagerAdapter.setFragments(list);
        binding.pager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.pager);

        Game.GameType gameType = getConfig().getGameType();
        // Falls back to page 0 when the current game type is not in the zone; with games [A, B, C]
        // and current game B, pos becomes 1.
        int pos = 0;
        for (int x = 0; x < zone.getGames().size(); x++) {
            Game current = zone.getGames().get(x);
            if (current.getGameType().equals(gameType)) {
                pos = x;
                break;
            }
        }

        binding.pager.setCurrentItem(pos);
        binding.tabsRefreshLayout.setColorSchemeResources(
                R.color.colorAccent, R.color.colorPrimary, R.color.background_blue_midday);
        binding.tabsRefreshLayout.setOnRefreshListener(this);
        // The pull gesture is disabled, so the indicator is driven only by setRefreshing.
        binding.tabsRefreshLayout.setEnabled(false);
        binding.pager.addOnPageChangeListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_resultados, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Starts a forced refresh and still passes the item on to super.
        if (item.getItemId() == R.id.action_refresh) {
            setRefreshing(true);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The argument is only passed on as refreshContent's force flag; the indicator is shown in
     * both cases and hidden after 3000 ms, whether or not the pages have finished.
     */
    private void setRefreshing(boolean refresh)
    {
        if (pagerAdapter != null) {
            // Force refresh of all pages
            for (int x = 0; x < pagerAdapter.getCount(); x++) {
                Fragment f = pagerAdapter.getItem(x);
                if (f instanceof BaseResultsFragment) {
                    ((BaseResultsFragment) f).refreshContent(refresh);
                }
            }
        }

        if (binding != null) {
            binding.tabsRefreshLayout.setRefreshing(true);

            AsyncRunner.runDelayed(3000L, new Runnable()
            {
                @Override
                public void run()
                {
                    binding.tabsRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        Zone zone = getSecondaryConfig();
        // Falls back to the first game when position is greater than the number of games.
        if (zone.getGames().size() < position) {
            position = 0;
        }
        Game selected = zone.getGames().get(position);
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(zone, selected);
        // Only a MainActivity host gets its pager fragments rebuilt, while the toolbar update
        // below casts the host to MasterActivity.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).createPagerFragments(false);
        }
        ((MasterActivity) getActivity()).updateToolbar(false, true, true);
        notifyPageShown(position);
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    /**
     * Tells the results fragment on the given page that it is shown.
     */
    void notifyPageShown(int position)
    {
        // Pages that are not results fragments are skipped. The order is: tab selected, then the
        // recommendations reload, then shown.
        if (pagerAdapter != null && pagerAdapter.getItem(position) instanceof BaseResultsFragment) {
            ((BaseResultsFragment) pagerAdapter.getItem(position)).onTabSelected();
            ((BaseResultsFragment) pagerAdapter.getItem(position)).reloadRecommendations();
            ((BaseResultsFragment) pagerAdapter.getItem(position)).onTabShown();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The tab strip is visible only while this fragment is resumed; onPause hides it.
        binding.tabLayout.setVisibility(View.VISIBLE);
        setRefreshing(false);

        // The current page is told it is shown 1000 ms after resuming.
        AsyncRunner.runDelayed(1000L, new Runnable()
        {
            @Override
            public void run()
            {
                notifyPageShown(binding.pager.getCurrentItem());
            }
        });
    }

    @Override
    public void onPause()
    {
        super.onPause();
        binding.tabLayout.setVisibility(View.GONE);
    }

    @Nullable
    public TabLayout getTabLayout()
    {
        if (binding == null) {
            return null;
        }

        return binding.tabLayout;
    }

    @ColorRes
    public int getToolbarColor()
    {
        // Uses the current page's scrolledPastThreshold, which assumes every page is a
        // BaseResultsFragment: the accent colour once scrolled, the background colour otherwise.
        boolean scrolled = pagerAdapter != null
                ? ((BaseResultsFragment) pagerAdapter.getItem(binding.pager.getCurrentItem()))
                .scrolledPastThreshold : false;
        return scrolled ? getConfig().getAccentColorRes() : getConfig().getBackgroundColorRes();
    }

    @Override
    public boolean isBackEnabled()
    {
        if (pagerAdapter != null) {
            // Back goes to the current page, so a results page can close its rocket overlay first.
            return ((BaseBindingFragment) pagerAdapter.getItem(binding.pager.getCurrentItem()))
                    .isBackEnabled();
        }

        return super.isBackEnabled();
    }

    @Override
    public boolean isRefreshable()
    {
        // True only when billing is supported and a signed-in user has the admin flag.
        return BillingManager.isBillingSupported() && AuthSessionManager.getInstance().getCurrentUser() != null &&
                AuthSessionManager.getInstance().getCurrentUser().admin;
    }

    @Override
    public View.OnClickListener getFabClickListener()
    {
        // The floating button starts the annual subscription flow, but only when the host is a
        // MainActivity.
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).launchAnnualSubscription();
                }
            }
        };
    }

    @Override
    protected AdView getAdView()
    {
        binding.tabsAdBanner.configure(BillingManager.getAdState());
        return binding.tabsAdBanner;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.results_fragment_holder_layout;
    }

    @Override
    public void onRefresh()
    {

    }

    @Override
    public int getMenuResId()
    {
        return R.drawable.pro;
    }
}
