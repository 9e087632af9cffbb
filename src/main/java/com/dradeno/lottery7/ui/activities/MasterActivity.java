package com.dradeno.lottery7.ui.activities;

import android.app.ProgressDialog;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;

import com.common.binding.BindingActivity;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.Analytics;
import com.dradeno.lottery7.bet.NumberHistory;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.BaseBindingFragment;
import com.dradeno.lottery7.ui.fragments.ScreenName;

/**
 * Base of the app's screens: the bound layout, the screen colour (app bar and status bar), the
 * header, the floating button of the current fragment, messages and the loading dialog.
 */
public abstract class MasterActivity<T extends ViewDataBinding> extends BindingActivity<T> {

    /**
     * At most one loading dialog is held; showLoading dismisses the previous one first.
     */
    private ProgressDialog progressDialog;

    /**
     * The screen shown, logged once the screen is created.
     */
    protected abstract ScreenName getScreen();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.logScreenView(getScreen());
    }

    /**
     * Called once the layout is bound; the toolbar follows the current fragment.
     */
    @Override
    protected void onInflated(View root) {
        refreshToolbar();
    }

    /**
     * The fragment shown by the screen, null when the screen shows none.
     */
    @Nullable
    public BaseBindingFragment getCurrentFragment() {
        return null;
    }

    public Game getCurrentGame() {
        return ZoneAndGameManager.getInstance().getCurrentGame();
    }

    /**
     * Paints the app bar (or the toolbar when there is no app bar) and the status bar.
     */
    public void setScreenColor(@ColorRes int colorRes) {
        if (colorRes == 0) {
            return;
        }
        int color = ContextCompat.getColor(this, colorRes);
        View header = findViewById(R.id.appbar);
        if (header == null) {
            header = findViewById(R.id.toolbar);
        }
        if (header != null) {
            header.setBackgroundColor(color);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    public void setViewsVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * The button of a fragment without its own action shows the current draw time; a tap moves
     * the numbers to the game's next draw time.
     */
    private final View.OnClickListener nextDrawTimeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NumberHistory history = ZoneAndGameManager.getInstance().getCurrentGameInfo();
            if (history != null) {
                history.applyDrawTypeConfig();
            }
            refreshToolbar();
        }
    };

    @Nullable
    protected FloatingActionButton getFab() {
        View fab = findViewById(R.id.fab);
        return fab instanceof FloatingActionButton ? (FloatingActionButton) fab : null;
    }

    /**
     * Applies the current fragment's toolbar colour and floating button: the button shows the
     * fragment's image and runs its action (or moves to the next draw time) when the fragment is
     * refreshable, and hides otherwise.
     */
    public void refreshToolbar() {
        BaseBindingFragment current = getCurrentFragment();
        if (current == null) {
            return;
        }
        setScreenColor(current.getToolbarColor());
        FloatingActionButton fab = getFab();
        if (fab != null) {
            if (current.isRefreshable() && current.getMenuResId() != 0) {
                fab.setImageResource(current.getMenuResId());
                View.OnClickListener action = current.getFabClickListener();
                fab.setOnClickListener(action != null ? action : nextDrawTimeListener);
                fab.show();
            } else {
                fab.setOnClickListener(null);
                fab.hide();
            }
        }
        supportInvalidateOptionsMenu();
    }

    /**
     * Expands or collapses the app bar; animate animates the change.
     */
    public void updateHeader(boolean expanded, boolean animate) {
        View appBar = findViewById(R.id.appbar);
        if (appBar instanceof AppBarLayout) {
            ((AppBarLayout) appBar).setExpanded(expanded, animate);
        }
    }

    /**
     * Applies the current fragment's toolbar colour and button again when refreshColors is set
     * (the colour can follow the fragment's scroll), and brings the header back when the change
     * comes from the top (animate animates it).
     */
    public void updateToolbar(boolean fromTop, boolean animate, boolean refreshColors) {
        if (refreshColors) {
            refreshToolbar();
        }
        if (fromTop) {
            updateHeader(true, animate);
        }
    }

    public CharSequence getTitleText(String title) {
        return title != null ? title : getDefaultTitle();
    }

    /**
     * The name of the current game, or the screen's label when no game is chosen.
     */
    public CharSequence getDefaultTitle() {
        Game game = getCurrentGame();
        return game != null && game.getName() != null ? game.getName() : getTitle();
    }

    /**
     * Shows the page at the given position of the screen's pager, when it has one and the position
     * exists.
     */
    public void navigateTo(int tabPosition) {
        View pager = findViewById(R.id.container);
        if (pager instanceof ViewPager && ((ViewPager) pager).getAdapter() != null
                && tabPosition >= 0 && tabPosition < ((ViewPager) pager).getAdapter().getCount()) {
            ((ViewPager) pager).setCurrentItem(tabPosition, true);
        }
    }

    /**
     * Reloads the current fragment and reapplies its toolbar.
     */
    public void refresh() {
        BaseBindingFragment current = getCurrentFragment();
        if (current != null) {
            current.refreshData();
        }
        refreshToolbar();
    }

    public void showMessage(@StringRes int messageId, boolean longTime) {
        showMessage(getString(messageId), longTime, R.color.colorPrimary);
    }

    public void showInfoMessage(String message, boolean longTime) {
        showMessage(message, longTime, R.color.colorPrimary);
    }

    public void showSuccessMessage(String message, boolean longTime) {
        showMessage(message, longTime, android.R.color.holo_green_dark);
    }

    public void showErrorMessage(String message, boolean longTime) {
        showMessage(message, longTime, android.R.color.holo_red_dark);
    }

    protected void showMessage(String message, boolean longTime, @ColorRes int background) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message,
                longTime ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, background));
        snackbar.show();
    }

    public void showLoading() {
        hideLoading();
        progressDialog = ProgressDialog.show(this, "", "", true, false);
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
