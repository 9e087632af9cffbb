/*
 * Shared base for the app's data-binding fragments. Subclasses supply the title, screen name and
 * hooks such as an optional ad view, while this class tracks the resumed state, sets up the ad
 * view, shows styled snackbars, keeps a single progress dialog and places a "no data" view inside
 * the layout's content_view. It also serves as the NumberActionListener for the number actions
 * dialog, turning the chosen action into a screen: the current game's ticket screen, cabala
 * details, a MasterActivity tab or the dates screen. Game and zone settings are read from the
 * ZoneAndGameManager singleton on each call rather than stored, and activity launches are skipped
 * while no activity is attached.
 */
package com.dradeno.lottery7.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.binding.BindingFragment;
import com.common.util.LogUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.Analytics;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.billing.BillingManager;
import com.dradeno.lottery7.binding.IconTextBaseBinding;
import com.dradeno.lottery7.cabala.Bet;
import com.dradeno.lottery7.cabala.Cabala;
import com.dradeno.lottery7.cabala.Playable;
import com.dradeno.lottery7.cabala.SortableBall;
import com.dradeno.lottery7.cabala.SuggestionBall;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.activities.MasterActivity;
import com.dradeno.lottery7.ui.activities.NumberCabalaDetailsActivity;
import com.dradeno.lottery7.ui.activities.NumerosEnFechasActivity;
import com.dradeno.lottery7.ui.adapters.FontHelper;
import com.dradeno.lottery7.ui.dialogs.NumberActionListener;
import com.dradeno.lottery7.ui.dialogs.NumberActionsDialog;

/**
 * Base class for fragments using {@link ViewDataBinding}
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BindingFragment<T>
        implements NumberActionListener {

    /**
     * Holds at most one dialog: showProgress dismisses any existing one first, and hideProgress
     * sets the field back to null.
     */
    private ProgressDialog progressDialog;

    /**
     * Non-null only while the placeholder is inside content_view; it also acts as the flag that
     * stops a second placeholder from being added.
     */
    private IconTextBaseBinding noDataBinding;

    /**
     * True between onResume and onPause, so subclasses can check whether the fragment is in the
     * foreground.
     */
    protected boolean resumed = false;

    public abstract String getTitle();

    public abstract ScreenName getScreenType();

    public boolean isRefreshable() {
        return false;
    }

    /**
     * Get the options menu resource ID.
     *
     * @return menu resource id, 0 by default
     */
    public int getMenuResId() {
        return 0;
    }

    /**
     * Whether the back button is enabled or not
     *
     * @return true by default
     */
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * Subclasses that show an ad return it here; setupAdView keeps it hidden until the ad callback
     * decides its visibility.
     */
    @Nullable
    protected AdView getAdView() {
        return null;
    }

    public View.OnClickListener getFabClickListener() {
        return null;
    }

    public final boolean enabled = true;

    @Override
    public void onCreate(@Nullable Bundle state) {
        if (getActivity() == null) {
            return;
        }
        super.onCreate(state);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Removes any placeholder left from an earlier view and makes its siblings visible again;
        // noDataBinding is reset so showNoDataView can insert a new one.
        hideNoDataView();
        setupAdView();
        return binding.getRoot();
    }

    /**
     * Hides the ad view at once; when the listener's a() callback fires, the view becomes visible
     * only if BillingManager.isAdsEnabled() returns true. An exception from getAdView is logged
     * and treated as no ad view.
     */
    private void setupAdView() {
        AdView adView = null;
        try {
            adView = getAdView();
        } catch (Exception e) {
            LogUtils.printException(e);
        }
        if (adView != null) {
            adView.setVisibility(View.GONE);
            // Copied into a final local because the anonymous listener cannot read the reassigned
            // variable.
            final AdView finalAdView = adView;
            adView.setAdListener(new AdListener() {
                @Override
                public void a() {
                    finalAdView.setVisibility(BillingManager.isAdsEnabled() ? View.VISIBLE : View.GONE);
                }
            });

        }
    }

    /**
     * Uses the default background resource; showStyledSnackbar does the styling.
     */
    protected void showSnackbar(String message, boolean longTime) {
        showStyledSnackbar(message, longTime, R.color.button_sign_in_with_google_color);
    }

    public void showSnackbarRes(@StringRes int messageId, boolean longTime) {
        showSnackbar(getString(messageId), longTime);
    }

    /**
     * Anchors the snackbar to the binding root, so it needs the view to exist. Each direct
     * TextView child of the snackbar view gets text size 18, four lines, centred gravity and the
     * regular font; nested text views are not reached. Top and bottom padding use
     * snackbar_padding, and left and right padding are zero.
     */
    public void showStyledSnackbar(String message, boolean longTime, @DrawableRes int background) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(),
                message, longTime ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundResource(background);
        if (snackbar.getView() instanceof ViewGroup) {
            //noinspection ConstantConditions
            for (int i = 0; i < ((ViewGroup) snackbar.getView()).getChildCount(); i++) {
                //noinspection ConstantConditions
                if (((ViewGroup) snackbar.getView()).getChildAt(i) instanceof TextView) {
                    //noinspection ConstantConditions
                    ((TextView) ((ViewGroup) snackbar.getView()).getChildAt(i)).setTextSize(18);
                    //noinspection ConstantConditions
                    ((TextView) ((ViewGroup) snackbar.getView()).getChildAt(i)).setLines(4);
                    //noinspection ConstantConditions
                    ((TextView) ((ViewGroup) snackbar.getView()).getChildAt(i)).setGravity(Gravity.CENTER);
                    //noinspection ConstantConditions
                    FontHelper.applyFont(((ViewGroup) snackbar.getView()).getChildAt(i), getString(R.string.font_regular));
                }
            }
        }
        //noinspection ConstantConditions
        snackbar.getView().setPadding(0,
                getResources().getDimensionPixelSize(R.dimen.snackbar_padding),
                0,
                getResources().getDimensionPixelSize(R.dimen.snackbar_padding));
        snackbar.show();
    }

    /**
     * Gets a string resource through the application
     *
     * @param resId string resource id
     * @return the localized string
     */
    protected String getLocalizedString(@StringRes int resId) {
        // Reads from the application's resources, so it still works when the fragment is detached.
        return Lottery7App.getInstance().getResources().getString(resId);
    }

    /**
     * Shows a progress dialog with the given title.
     */
    protected void showProgress(String message) {
        // Dismisses the previous dialog first, so the field never loses track of a dialog that is
        // still showing.
        hideProgress();
        progressDialog = ProgressDialog.show(getActivity(), message, "");
    }

    protected void showLoading() {
        // Shows the dialog with an empty title and an empty message.
        showProgress("");
    }

    protected void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    protected void showNoData() {
        showNoDataView(getLocalizedString(R.string.no_data));
    }

    /**
     * The layout must contain a view group with the id R.id.content_view
     *
     * @param text the text shown in the no data view
     */
    protected void showNoDataView(String text) {
        // Does nothing if a placeholder is already shown, so a later call with different text does
        // not change the label. Otherwise every child of content_view is set to GONE and the
        // no_data_view layout is inserted at index 0. Layouts without content_view are left
        // unchanged.
        if (noDataBinding == null) {
            if (binding != null && binding.getRoot() != null) {
                if (binding.getRoot().findViewById(R.id.content_view) != null) {
                    ViewGroup contentView = (ViewGroup) binding.getRoot().findViewById(R.id.content_view);
                    if (contentView != null) {
                        for (int i = 0; i < contentView.getChildCount(); i++) {
                            contentView.getChildAt(i).setVisibility(View.GONE);
                        }
                        // Inflated with attachToParent set to false and then added by hand, so it
                        // can be placed at the first position.
                        noDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.no_data_view, contentView, false);
                        ((IconTextBaseBinding) noDataBinding).label.setText(text);
                        contentView.addView(noDataBinding.getRoot(), 0);
                    }
                }
            }
        }

    }

    @Override
    public Context getContext() {
        // Always returns the application, never the hosting activity, so inflation and intent
        // creation here do not depend on the fragment being attached.
        return Lottery7App.getInstance();
    }

    protected void hideNoDataView() {
        if (binding != null && binding.getRoot() != null) {
            if (binding.getRoot().findViewById(R.id.content_view) != null) {
                ViewGroup contentView = (ViewGroup) binding.getRoot().findViewById(R.id.content_view);
                // Acts only when a placeholder exists. Every remaining child is then set to
                // VISIBLE, including any that were hidden before showNoDataView ran.
                if (contentView != null && noDataBinding != null) {
                    contentView.removeView(noDataBinding.getRoot());
                    noDataBinding = null;
                    for (int i = 0; i < contentView.getChildCount(); i++) {
                        contentView.getChildAt(i).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Opens the ticket activity of the current game
     */
    protected void openNumberEntry() {
        // The target class comes from the current game, so the same call opens a different ticket
        // screen for each game.
        Intent intent = new Intent(getContext(), getConfig().getTicketActivityClass());
        startActivityForResult(intent, 5);
    }

    /**
     * Opens the ticket activity of the current game for the given number
     */
    protected void openNumberDetails(Playable playable, boolean color) {
        // Adds extras according to the playable's type. A SortableBall's ball type ordinal is set
        // first. A SuggestionBall with a non-null ball then sets EXTRA_BALL_TYPE, replacing any
        // earlier value, and its non-null game ordinal goes into EXTRA_TIME.
        Intent intent = new Intent(getContext(), getConfig().getTicketActivityClass());
        intent.putExtra("EXTRA_NUMBER", playable.getNumber());
        intent.putExtra("EXTRA_SHOW_FULL_NUMBER", color);
        if (playable instanceof SortableBall) {
            intent.putExtra("EXTRA_BALL_TYPE", ((SortableBall) playable).getBallType().ordinal());
        }
        if (playable instanceof SuggestionBall) {
            final SuggestionBall suggestionBall = (SuggestionBall) playable;
            if (suggestionBall.getBall() != null) {
                intent.putExtra("EXTRA_BALL_TYPE", suggestionBall.getBall().ordinal());
            }
        }
        if (playable instanceof SuggestionBall) {
            final SuggestionBall suggestionBall = (SuggestionBall) playable;
            if (suggestionBall.getGame() != null) {
                intent.putExtra("EXTRA_TIME",
                        suggestionBall.getGame().ordinal());
            }
        }
        startActivityForResult(intent, 5);
    }

    protected void openNumberDetailsByGame(Playable playable, boolean color,
                                           BetCombinations.GameType gameType) {
        Intent intent = new Intent(getContext(), getConfig().getTicketActivityClass());
        intent.putExtra("EXTRA_NUMBER", playable.getNumber());
        // The game type is first passed through BetCombinations.collapseGameType, and only the
        // ordinal of the result is sent.
        intent.putExtra("EXTRA_GAME_TYPE",
                BetCombinations.collapseGameType(
                        gameType).ordinal());
        intent.putExtra("EXTRA_SHOW_FULL_NUMBER", color);
        startActivityForResult(intent, 5);
    }

    /**
     * Opens the Cabala details page for the number
     *
     * @param number for showing cabala details
     */
    protected void openCabalaDetails(int number) {
        Intent cabalaIntent = new Intent(getContext(), NumberCabalaDetailsActivity.class);
        cabalaIntent.putExtra("EXTRA_NUMBER", number);
        startActivityForResult(cabalaIntent, 2);
    }

    /**
     * Opens the Cabala details page for the number
     *
     * @param cabala whose number is used for opening the details page
     */
    protected void openCabalaFor(@Nullable Cabala cabala) {
        // A null cabala opens nothing.
        if (cabala != null) {
            openCabalaDetails(cabala.getNumber());
        }
    }

    /**
     * Asks the MasterActivity to navigate with the given value
     *
     * @param tabPosition value passed to the MasterActivity
     */
    protected void navigateToTab(int tabPosition) {
        // Does nothing when the fragment is hosted by any other activity; refreshMaster follows
        // the same rule.
        if (getActivity() instanceof MasterActivity) {
            ((MasterActivity) getActivity()).navigateTo(tabPosition);
        }
    }

    protected void refreshMaster() {
        if (getActivity() instanceof MasterActivity) {
            ((MasterActivity) getActivity()).refresh();
        }
    }

    /**
     * Opens the NumerosEnFechas screen
     *
     * @param number for showing page
     */
    protected void openNumerosEnFechas(int number) {
        Intent numerosEnFechaIntent = new Intent(getActivity(), NumerosEnFechasActivity.class);
        numerosEnFechaIntent.putExtra("EXTRA_NUMBER", number);
        startActivityForResult(numerosEnFechaIntent, 6);
    }

    protected void showStatisticsHelp(String helpTitle, String helpText) {
        StatisticsHelpFragment fragment = new StatisticsHelpFragment();
        fragment.setTexts(helpTitle, helpText);
        // Shown through the child fragment manager, so the sheet's lifetime is tied to this
        // fragment.
        fragment.show(getChildFragmentManager(), "StatisticsHelpBottomFragment");

    }

    public void showNumberActions(View view, Playable playable, boolean fillNumber) {
        // Passes this fragment as the listener, so the selection comes back to onActionSelected
        // together with fillNumber.
        new NumberActionsDialog().setup(playable, fillNumber, this)
                .show(getChildFragmentManager(), "NumberActions");
    }

    @Override
    public void onActionSelected(Playable playable, NumberAction action, boolean fillNumber) {
        // Maps each action to a screen. CABALA opens details only when asCabala returns non-null.
        // ANNOTATE uses the bet's own game type for a Bet and the plain ticket route for anything
        // else. POSSIBLE_WINNERS passes the playable's number as the MasterActivity navigation
        // value. SHOW_DATES opens the dates screen. Any other action does nothing.
        if (action.equals(NumberAction.CABALA)) {
            openCabalaFor(playable.asCabala());
        } else if (action.equals(NumberAction.ANNOTATE)) {
            if (playable instanceof Bet) {
                openNumberDetailsByGame(playable, fillNumber, ((Bet) playable).getType());
            } else {
                openNumberDetails(playable, fillNumber);
            }
        } else if (action.equals(NumberAction.POSSIBLE_WINNERS)) {
            navigateToTab(playable.getNumber());
        } else if (action.equals(NumberAction.SHOW_DATES)) {
            openNumerosEnFechas(playable.getNumber());
        }
    }

    /**
     * Empty by default; subclasses override it to reload their content.
     */
    public void refreshData() {

    }

    public void logScreenView() {
        // Uses the subclass's getScreenType, so each screen logs its own name.
        Analytics.logScreenView(getScreenType());
    }

    @Override
    protected void restoreState(Bundle state) {
    }

    @ColorRes
    public int getToolbarColor() {
        // Follows the current game, so the toolbar colour changes with the selected game.
        return getConfig().getBackgroundColorRes();
    }

    /**
     * Adds up the pixel sizes of the given dimension resources. For dimensions of 8 and 16 pixels
     * it returns 24, and with no arguments it returns 0.
     */
    protected int sumDimensions(@DimenRes Integer... dimResId) {
        int result = 0;
        for (int v : dimResId) {
            result += getContext().getResources().getDimensionPixelSize(v);
        }
        return result;
    }

    protected Game getConfig() {
        // Read on every call, so a game change in the manager shows up without refreshing this
        // fragment.
        return ZoneAndGameManager.getInstance().getCurrentGame();
    }

    protected Zone getSecondaryConfig() {
        return ZoneAndGameManager.getInstance().getCurrentZone();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Launches are skipped while detached, and a null intent is replaced with an empty Intent;
        // startActivity below follows the same rule.
        if (getActivity() != null) {
            super.startActivityForResult(intent != null ? intent : new Intent(), requestCode);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        if (getActivity() != null) {
            super.startActivity(intent != null ? intent : new Intent());
        }
    }

    @ColorRes
    public int getBackgroundColor() {
        return R.color.whiteLightColor;
    }

    @ColorRes
    public int getTabTextColor() {
        return R.color.tabs_gray_text_color;
    }

    public boolean isHeaderVisible() {
        return true;
    }

    @DrawableRes
    public int getTabBackground() {
        return R.drawable.tabs_background;
    }

}
