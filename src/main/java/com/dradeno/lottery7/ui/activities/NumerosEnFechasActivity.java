/*
 * Shows the draws for one number in the current game. The collapsing toolbar shows the number
 * padded to the game's length, and a list is inflated and added to the coordinator under the app
 * bar. The current game's history is then asked, asynchronously, for the draws holding that
 * number. The callback hides the loading indicator and either fills the list or shows the no-data
 * message.
 */
package com.dradeno.lottery7.ui.activities;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import com.common.concurrent.ResultCallback;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.DigitUtils;
import com.dradeno.lottery7.bet.NumberHistory;
import com.dradeno.lottery7.binding.AbstractToolbarBinding;
import com.dradeno.lottery7.binding.AdRecyclerBinding;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.ScreenName;

import java.util.List;

/**
 * The dates on which a number (extra EXTRA_NUMBER) was drawn in the current game, newest first.
 */
public class NumerosEnFechasActivity extends MasterActivity<AbstractToolbarBinding> {

    AdRecyclerBinding listBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_numeros_en_fechas;
    }

    @Override
    protected ScreenName getScreen() {
        return ScreenName.NUMBER_IN_DATES_ACTIVITY;
    }

    @Override
    protected void setUpViews() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing extra gives -1, which is still padded for the title and passed on to the
        // history lookup.
        int number = getIntent().getIntExtra("EXTRA_NUMBER", -1);
        binding.collapsingToolbar.setTitle(DigitUtils.padToGameLength(number));
        setScreenColor(getCurrentGame().getBackgroundColorRes());
        // The toolbar layout carries a floating button that this screen gives no action.
        binding.fab.setVisibility(View.GONE);

        // The list scrolls under the collapsing app bar.
        listBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.numeros_en_fechas_fragment, binding.coordinator, false);
        // The view was inflated without attaching, so it can be added here with CoordinatorLayout
        // params. ScrollingViewBehavior places the list below the app bar and ties the list's
        // scrolling to the bar collapsing.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        binding.coordinator.addView(listBinding.getRoot(), params);

        NumberHistory history = ZoneAndGameManager.getInstance().getCurrentGameInfo();
        // With no history for the current game nothing loads, and the screen keeps only the
        // message and the empty list.
        if (history == null) {
            showMessage(R.string.no_data, true);
            return;
        }
        showLoading();
        history.loadRecordsByNumber(number, new ResultCallback<List<Draw>>() {
            @Override
            public void onResult(@Nullable List<Draw> draws) {
                // The indicator is hidden on every result, null, empty or filled, before choosing
                // between the message and the list.
                hideLoading();
                if (draws == null || draws.isEmpty()) {
                    showMessage(R.string.no_data, true);
                } else {
                    listBinding.recyclerView.setData(draws);
                }
            }
        });
    }
}
