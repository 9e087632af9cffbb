package com.dradeno.lottery7.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dradeno.lottery7.billing.BillingManager;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.ScreenName;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Base of the bet-entry screens: sets up the toolbar and the ad, applies the extras of the
 * opening intent through {@link #handleIntent}, and saves through {@link #submit} when the save
 * button calls {@link #attemptSubmit}.
 */
public abstract class AddOrEditUserGameNumberActivity<T extends ViewDataBinding> extends MasterActivity<T> {

    /**
     * Row id of the saved bet this screen was opened to edit (EXTRA_ID), 0 for a new bet.
     */
    private int editedId;

    @NonNull
    protected abstract Toolbar getToolbar();

    @Nullable
    protected abstract AdView getAdView();

    /**
     * Fills the form from the intent's extras; called with null to reset the form after a save.
     */
    protected abstract void handleIntent(@Nullable Intent intent);

    /**
     * Validates the form and saves the bet.
     */
    protected abstract void submit();

    /**
     * The game the bet is for: the current game.
     */
    protected Game createGameModel() {
        return getCurrentGame();
    }

    @Override
    protected ScreenName getScreen() {
        return ScreenName.ADD_BET_ACTIVITY;
    }

    @Override
    protected void setUpViews() {
        setSupportActionBar(getToolbar());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(createGameModel().getName());
        }
        setScreenColor(createGameModel().getBackgroundColorRes());
        loadAd();
        editedId = getIntent().getIntExtra("EXTRA_ID", 0);
        handleIntent(getIntent());
    }

    /**
     * The edited bet is replaced by what the screen saves: its row goes just before the save.
     */
    protected void removeEditedBet() {
        if (editedId != 0) {
            ZoneAndGameManager.getInstance().getCurrentGameHandler().deleteById(editedId);
            editedId = 0;
        }
    }

    /**
     * Closes the keyboard and submits the form.
     */
    protected void attemptSubmit() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        submit();
    }

    /**
     * The ad stays hidden until it loads, then shows only if ads are enabled at that moment.
     */
    private void loadAd() {
        final AdView adView = getAdView();
        if (adView != null) {
            adView.setVisibility(View.GONE);
            adView.setAdListener(new AdListener() {
                @Override
                public void a() {
                    adView.setVisibility(BillingManager.isAdsEnabled() ? View.VISIBLE : View.GONE);
                }
            });
            adView.a(BillingManager.getAdRequest());
        }
    }
}
