/*
 * Provides the shared behaviour of a single game's results screen. It works out which game to show
 * from a "ZONEGAME_ARG" ordinal in its arguments, builds a recommendations child fragment for that
 * game, and refreshes content on resume and on each Observable.resultsChanged event while resumed.
 * Crossing a scroll threshold flips scrolledPastThreshold and asks the hosting MasterActivity to
 * redraw its toolbar. It also drives MainActivity's rocket results overlay, logs analytics for
 * winning tickets and matchers, and sends a saved result image to the share target the user picks.
 */
package com.dradeno.lottery7.ui.fragments;

import android.content.ComponentName;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.util.LogUtils;
import com.common.util.UniqueBetSet;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.Analytics;
import com.dradeno.lottery7.analytics.AnalyticsStub;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.cabala.TicketMatcher;
import com.dradeno.lottery7.cabala.TicketResult;
import com.dradeno.lottery7.observe.Observable;
import com.dradeno.lottery7.observe.ValueObserver;
import com.dradeno.lottery7.ui.activities.MainActivity;
import com.dradeno.lottery7.ui.activities.MasterActivity;
import com.dradeno.lottery7.ui.dialogs.ShareActionsDialog;
import com.dradeno.lottery7.ui.views.RocketLaunchedView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for the results fragments of a single game.
 */
public abstract class BaseResultsFragment<V extends ViewDataBinding> extends BaseBindingFragment<V>
        implements NestedScrollView.OnScrollChangeListener, ValueObserver<Boolean>, ShareActionsDialog.ShareTargetListener
{
    /**
     * Created again in every onCreateView from the resolved game, with arguments from
     * buildArguments so that it resolves the same game.
     */
    protected RecommendationsFragment contentFragment;
    /**
     * Changed only through setScrolled; the holder fragment reads it to choose the toolbar colour.
     */
    public boolean scrolledPastThreshold = false;
    /**
     * True between showRocketResults passing its guard and the next closeRocketResults.
     */
    boolean rocketShown = false;
    /**
     * Stays null until the arguments carry an ordinal inside the Game.GameType range; while null,
     * getConfig falls back to super.getConfig().
     */
    private Game zoneGame;

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY,
                               int oldScrollX, int oldScrollY)
    {
         // The threshold is whatever sumDimensions returns for R.dimen._20dp; if that were 40 px,
         // scrollY 39 would give false and 40 would give true.
         setScrolled(scrollY >= sumDimensions(R.dimen._20dp));
    }

    private void setScrolled(boolean scrolled)
    {
        // Acts only when the state flips, so the toolbar is rebuilt once per crossing and not on
        // every scroll event; the cast requires the host activity to be a MasterActivity.
        if (scrolledPastThreshold != scrolled) {
            scrolledPastThreshold = scrolled;
            ((MasterActivity) getActivity()).updateToolbar(false, true, true);
        }
    }

    @Override
    public Game getConfig() {
        // Has a side effect on every call: analytics collection is switched on only once a zone
        // game has been resolved.
        AnalyticsStub.setCollectionEnabled(zoneGame != null);
        return zoneGame == null ? super.getConfig() : zoneGame;
    }

    @Override
    public void setArguments(Bundle args)
    {
        super.setArguments(args);
        // Resolves the game as soon as the arguments are attached, so getConfig gives the right
        // game before any view exists.
        loadZoneFromArguments();
    }

    private void loadZoneFromArguments()
    {
        AnalyticsStub.setCollectionEnabled(getArguments() != null);
        // A missing key reads as 0, which selects the first GameType.
        int index = getArguments().getInt("ZONEGAME_ARG", 0);
        // An ordinal at or past the enum's length leaves zoneGame as it was.
        if (index < Game.GameType.values().length) {
            zoneGame = getSecondaryConfig().findGame(Game.GameType.values()[index]);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Resolves again so that getConfig, and the child fragment built from it, match the
        // current arguments.
        loadZoneFromArguments();
        contentFragment = getConfig().createRecommendationsFragment();
        contentFragment.setArguments(buildArguments());
        // showContent runs after the base view is created because subclasses attach the child
        // fragment into a view of that binding.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        showContent();
        return v;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Refreshes without forcing first, then starts observing; onPause removes the observer, so
        // no refresh is pushed while paused.
        refreshContent(false);
        Observable.resultsChanged.addObserver(this, false);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        Observable.resultsChanged.removeObserver(this);
    }

    @Override
    public void onChanged(Observable<Boolean> observable, @Nullable Boolean isAdEnabled)
    {
        // Only changes from Observable.resultsChanged force a refresh; the new value itself is ignored.
        if (observable == Observable.resultsChanged) {
            refreshContent(true);
        }
    }

    /**
     * Refresh this fragment.
     */
    protected abstract void refreshContent(boolean force);

    protected abstract void showContent();

    protected abstract void reloadRecommendations();

    /**
     * The base version ignores the flag and only flushes pending bindings; it returns early when
     * no binding exists yet.
     */
    protected void setLoading(boolean loading)
    {
        if (binding == null) {
            return;
        }

        binding.executePendingBindings();
    }

    /**
     * WINNER and WINNER_WAS_A_FAV get the checked circle and every other status gets the plain
     * one; the same drawable goes to each view passed, and passing none does nothing.
     */
    protected void setCircleBackground(PrizeStatus prizeStatus, final View ... v)
    {
        int color;
        switch (prizeStatus) {
            case WINNER:
            case WINNER_WAS_A_FAV:
                color = R.drawable.white_circle_checked;
                break;
            default:
                color = R.drawable.white_circle;
                break;
        }

        for (View container : v) {
            container.setBackgroundResource(color);
        }
    }

    @Override
    public String getTitle()
    {
        return getConfig().getName();
    }

    @Override
    public ScreenName getScreenType()
    {
        return null;
    }

    /** Called when the tab of this fragment gets selected */
    public abstract void onTabSelected();

    /**
     *  Called on Tab Selected
     */
    public void onTabShown()
    {
    }

    public void showRocketResults(@Nullable List<TicketResult> list, @Nullable List<TicketMatcher> matchers)
    {
        // Does nothing unless MainActivity has a live instance and this fragment is resumed.
        if (MainActivity.getInstance() == null || !resumed) {
            return;
        }

        rocketShown = true;
        trackWonGames(list, matchers);

        MainActivity.getInstance().updateRocketMode();

        MainActivity.getInstance().binding.rocketView.show(list, matchers);

        // 1 is DrawerLayout's LOCK_MODE_LOCKED_CLOSED, which keeps the drawer shut while the
        // overlay is up; closeRocketResults puts back 0, LOCK_MODE_UNLOCKED.
        MainActivity.getInstance().binding.drawerLayout.setDrawerLockMode(1);

        // Each call replaces the overlay's listener, so callbacks reach the fragment that showed
        // it last.
        MainActivity.getInstance().binding.rocketView.setRocketLaunchedViewListener(
                new RocketLaunchedView.WinningListener()
                {
                    @Override
                    public void onTicketSelected(int drawId, DrawTime time)
                    {
                        // Picking a ticket switches the current game to that draw time, refreshes
                        // the master view, and only then closes the overlay.
                        ZoneAndGameManager.getInstance().getCurrentGameInfo().setDrawType(time);
                        refreshMaster();
                        closeRocketResults();
                    }

                    @Override
                    public void onImageSaved(@Nullable String path)
                    {
                        // A null path opens no dialog; otherwise the path is kept for
                        // onShareTargetSelected, and this fragment listens for the chosen target.
                        if (path != null) {
                            sharePath = path;
                            ShareActionsDialog d = new ShareActionsDialog();
                            d.setListener(BaseResultsFragment.this).show(
                                    getChildFragmentManager(),
                                    "ShareDialog");
                        }
                    }
                }
        );
    }

    void closeRocketResults()
    {
        // Apart from hiding the overlay and unlocking the drawer, each close sets SHOW_RATE_PREF
        // to true.
        if (MainActivity.getInstance() != null) {
            rocketShown = false;
            MainActivity.getInstance().updateRocketMode();
            MainActivity.getInstance().binding.rocketView.dismiss();
            MainActivity.getInstance().binding.drawerLayout.setDrawerLockMode(0);

            Lottery7App.getInstance().getPreferences().edit().putBoolean("SHOW_RATE_PREF", true).apply();
        }
    }

    private void trackWonGames(@Nullable List<TicketResult> ticketList,
                               @Nullable List<TicketMatcher> ticketMatchers)
    {
        // Exceptions are only logged, so an analytics failure never stops showRocketResults from
        // showing the overlay.
        try {
            // Log the bet games of every winning ticket, grouped by its number:
            if (ticketList != null) {
                // Keys are ticket display strings. Two results whose displays are "12" and "34"
                // give two keys, and each key is logged once per game in its set.
                Map<String, UniqueBetSet<BetCombinations.GameType>> list = new HashMap<>();
                for (TicketResult result : ticketList) {
                    for (BetCombinations.GameType game : result.getTicket().getPicks()) {
                        // The set is created on the first pick seen for a display; a result with
                        // no picks adds no key.
                        if (!list.containsKey(result.getTicket().getDisplay())) {
                            list.put(result.getTicket().getDisplay(), new UniqueBetSet<BetCombinations.GameType>());
                        }
                        list.get(result.getTicket().getDisplay()).add(game);
                    }
                }

                for (String i : list.keySet()) {
                    for (BetCombinations.GameType g : list.get(i)) {
                        // Sends one event per (display, bet game) pair, tagged with the zone's
                        // default name and the game's display name.
                        Analytics.logAnalyticsEvent(new com.a.a.a.m("Won Games per User")
                                .a("Played Number", i)
                                .a("Played Bet Games", g.getName())
                                .a("Zone", getSecondaryConfig().getDefaultName())
                                .a("Games Code", getConfig().getDisplayName())
                        );
                    }
                }
            }

            // Log the winning matchers:
            if (ticketMatchers != null) {
                for (TicketMatcher matcher : ticketMatchers) {
                    // Only matchers that report isWinning are logged, and the bet game field is
                    // the current game's name rather than anything taken from the matcher.
                    if (matcher.isWinning()) {
                        Analytics.logAnalyticsEvent(new com.a.a.a.m("Won Games per User")
                                .a("Played Number", matcher.getNumbersText())
                                .a("Played Bet Games", getConfig().getName())
                                .a("Zone", getSecondaryConfig().getDefaultName())
                                .a("Games Code", getConfig().getDisplayName())
                        );
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.printException(e);
        }
    }

    /**
     * Written by the overlay's onImageSaved callback and not cleared after sharing.
     */
    private String sharePath = null;

    @Override
    public void onShareTargetSelected(@Nullable ShareActionsDialog.ShareTarget target)
    {
        // Needs both a saved image and a chosen target; if either is missing nothing happens.
        if (sharePath != null && target != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            // An explicit component built from the target's flattened name sends the intent
            // straight to that app.
            share.setComponent(ComponentName.unflattenFromString(target.getCmp()));
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(sharePath)));
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.look_my_results));
            // The Facebook target gets the bare store link as text; every other target gets the
            // formatted results message with the link inserted.
            if (target.equals(ShareActionsDialog.ShareTarget.FACEBOOK)) {
                share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=com.dradeno.lottery7");
            } else {
                share.putExtra(Intent.EXTRA_TEXT, String.format(
                        getString(R.string.look_my_results_msg), "http://play.google.com/store/apps/details?id=com.dradeno.lottery7"));
            }
            // If no activity can handle the intent, or startActivity throws, the target's error
            // snackbar is shown; the analytics event is logged only after a successful start.
            if (share.resolveActivity(getActivity().getPackageManager()) != null) {
                try {
                    startActivity(share);
                    Analytics.logSignUpWithDetail(getString(target.getName()), "Photo");
                } catch (Exception e) {
                    LogUtils.printException(e);
                    showSnackbarRes(target.getErrorMessage(), true);
                }
            } else {
                showSnackbarRes(target.getErrorMessage(), true);
            }
        }
    }

    @Override
    public boolean isBackEnabled()
    {
        // While the rocket overlay is visible, back closes it and returns false instead of asking
        // super.
        if (MainActivity.getInstance() != null
                && MainActivity.getInstance().binding.rocketView.isShown()) {
            closeRocketResults();
            return false;
        }

        return super.isBackEnabled();
    }

    /**
     * Stores the ordinal of the current game's type under the same key that loadZoneFromArguments
     * reads, so a fragment given these arguments resolves to the same game type.
     */
    protected Bundle buildArguments()
    {
        Bundle b = new Bundle();
        b.putInt("ZONEGAME_ARG", getConfig().getGameType().ordinal());
        return b;
    }
}
