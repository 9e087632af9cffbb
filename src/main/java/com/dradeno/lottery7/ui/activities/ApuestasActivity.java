package com.dradeno.lottery7.ui.activities;

import android.support.v4.view.ViewPager;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.MainToolbarBinding;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.ui.fragments.BaseBindingFragment;
import com.dradeno.lottery7.ui.fragments.ScreenName;
import com.dradeno.lottery7.ui.views.CustomTabsLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bets on the current game: the list of annotated bets, from which bets are added,
 * edited and deleted.
 */
public class ApuestasActivity extends TabsActivity<MainToolbarBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculo;
    }

    @Override
    protected ScreenName getScreen() {
        return ScreenName.BETS_ACTIVITY;
    }

    @Override
    protected ViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    protected CustomTabsLayout getTabLayout() {
        return binding.tabsLayout;
    }

    @Override
    protected void setUpViews() {
        super.setUpViews();
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        List<BaseBindingFragment> fragments = new ArrayList<>();
        Game game = getCurrentGame();
        if (game != null) {
            fragments.add(game.createInfoFragment());
        }
        setFragments(fragments);
    }

    @Override
    public void onBackPressed() {
        // A fragment in selection mode uses the back press to leave it.
        if (isCurrentFragmentDone()) {
            super.onBackPressed();
        }
    }
}
