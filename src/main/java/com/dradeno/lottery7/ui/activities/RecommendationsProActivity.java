/*
 * Hosts a RecommendationsFragment for the current game in the frame layout, with the screen
 * coloured and titled after that game. The fragment gets the game type and the pro flag through
 * its arguments. The activity keeps a reference to the fragment so that every resume, not only the
 * first, asks it to load its recommendations.
 */
package com.dradeno.lottery7.ui.activities;

import android.os.Bundle;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.RecommendationsProBinding;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.ui.fragments.RecommendationsFragment;
import com.dradeno.lottery7.ui.fragments.ScreenName;

/**
 * The pro recommendations of the current game, for premium users: the recommendations fragment
 * loaded with EXTRA_IS_PRO.
 */
public class RecommendationsProActivity extends MasterActivity<RecommendationsProBinding> {

    RecommendationsFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommendations_pro;
    }

    @Override
    protected ScreenName getScreen() {
        return ScreenName.RECOMMENDATIONS_PRO_ACTIVITY;
    }

    @Override
    protected void setUpViews() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Game game = getCurrentGame();
        setScreenColor(game.getBackgroundColorRes());
        setTitle(game.getName());

        Bundle arguments = new Bundle();
        // The game type travels as its enum ordinal, so the fragment has to map it back through
        // the same enum order.
        arguments.putInt("ZONEGAME_ARG", game.getGameType().ordinal());
        arguments.putBoolean("EXTRA_IS_PRO", true);
        fragment = new RecommendationsFragment();
        fragment.setArguments(arguments);
        // replace, not add, leaves this fragment as the only one in the frame.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.frameLayout.getId(), fragment)
                .commit();
    }

    /**
     * The fragment's view exists once the screen is resumed; the suggestions load then.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Null until setUpViews has created the fragment; no load is asked for before then.
        if (fragment != null) {
            fragment.loadRecommendations();
        }
    }
}
