/*
 * Base screen for the regular-numbers view, which shows up to four card holders that subclasses
 * fill through loadData. Two filters can narrow the data: a number kept in filterNumber, where -1
 * means none, and a date kept by the current display. reloadNumbers runs on view setup, when a
 * background update stops running, and on draw-time, date-filter or sort-order changes.
 * refreshData clears any active filter and reloads. While the display is fetching, the menu is
 * reduced to the sort action.
 */
package com.dradeno.lottery7.ui.fragments;

import android.support.annotation.MenuRes;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.common.binding.view.ItemClickListener;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.billing.BillingManager;
import com.dradeno.lottery7.binding.ScrollableCardsBaseBinding;
import com.dradeno.lottery7.cabala.GraphicBall;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.network.UpdateNumbersBackgroundService;
import com.dradeno.lottery7.observe.Observable;
import com.dradeno.lottery7.observe.ValueObserver;
import com.dradeno.lottery7.ui.dialogs.DateFilterDialog;
import com.dradeno.lottery7.ui.dialogs.NumberEntryDialog;
import com.dradeno.lottery7.ui.holders.CardsViewHolder;

import java.util.Date;

/**
 * filterNumber uses -1 as its "no number filter" value, and isFilterUnset and the number-entry
 * callbacks rely on that.
 */
public abstract class MostFrequentNumbersFragment extends BaseBindingFragment<ScrollableCardsBaseBinding>
        implements ItemClickListener<GraphicBall>, ValueObserver<Boolean>, UpdateNumbersBackgroundService.StatusListener {
    //region UI
    protected CardsViewHolder firstCards;
    protected CardsViewHolder secondCards;
    protected CardsViewHolder thirdCards;
    protected CardsViewHolder fourthCards;

    //endregion
    protected int filterNumber = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.numeros_mas_salen_fragment;
    }


    @Override
    protected AdView getAdView() {
        binding.adView.setAdsMode(BillingManager.getAdsMode());
        return binding.adView;
    }

    /**
     * Both filters are cleared together, but nothing reloads here. refreshData calls reloadNumbers
     * straight after.
     */
    void resetFilter() {
        filterNumber = -1;
        ZoneAndGameManager.getInstance().getCurrentDisplay().setDateFilter(null, false);
    }


    @Override
    public String getTitle() {
        return getLocalizedString(R.string.regulares);
    }

    @Override
    public ScreenName getScreenType() {
        return ScreenName.REGULAR_NUMBERS_FRAGMENT;
    }

    @Override
    public boolean isRefreshable() {
        // The button (draw time) is offered only when the game has more than one draw time; one
        // draw time disables it.
        return getConfig().getDrawTimeCount() > 1;
    }

    @Override
    public int getMenuResId() {
        return ZoneAndGameManager.getInstance().getCurrentDisplay().getDrawType().getFloatingButtonImageResource();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        final boolean isPlaying = ZoneAndGameManager.getInstance().getCurrentDisplay().isFetching();
        // While fetching, only the sort-only menu is inflated, so the date-filter and number-entry
        // actions are unavailable. Subclasses can change the full menu by overriding
        // getMenuResource.
        inflater.inflate(isPlaying ? R.menu.numeros_mas_salen_only_sort_menu : getMenuResource(), menu);
        // Item 0 is taken to be the order action in both menus that can be inflated.
        menu.getItem(0).setIcon(ZoneAndGameManager.getInstance().getCurrentDisplay().isDescending()? R.drawable.ic_trending_down_black_24dp   : R.drawable.ic_trending_up_black_24dp);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @MenuRes
    protected int getMenuResource() {
        return R.menu.numeros_mas_salen_menu;
    }
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_filter_date) {
           // The dialog opens with the current date as its starting value.
           new DateFilterDialog().setDate(new Date()).show(getChildFragmentManager(), "DateFilterDialog");
            return true;
        }
        if (item.getItemId() == R.id.action_order) {
            ZoneAndGameManager.getInstance().getCurrentDisplay().toggleDescending();
            return true;
        }
        // Unlike the filter and order branches, this one does not return true, so the call goes on
        // to the superclass handler after the dialog is shown.
        if (item.getItemId() == R.id.action_enter_number) {
            NumberEntryDialog.show(getActivity(), new NumberEntryDialog.Listener() {
                @Override
                public void onNumberEntered(String number) {
                    // The entered text becomes the number filter and the list reloads.
                    // onNumberCleared puts back the -1 value and reloads the same way.
                    filterNumber = Integer.parseInt(number);
                    reloadNumbers();
                }

                @Override
                public void onNumberCleared() {
                    filterNumber = -1;
                    reloadNumbers();
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract void loadData();

    /**
     * The cards made in setUpViews get their first data once the view is set up.
     */
    @Override
    protected void setUpListeners() {
        reloadNumbers();
    }

    /**
     * The no-data view is shown when the current display has no latest record, yet loadData still
     * runs afterwards.
     */
    protected void reloadNumbers() {
        hideNoDataView();
        if (ZoneAndGameManager.getInstance().getCurrentDisplay().getLatestRecord() == null) {
            showNoData();
        }
        loadData();
    }

    @Override
    public boolean isBackEnabled() {
        boolean back = true;
        // All expanded holders collapse in one pass. Back is allowed (true) only when none of the
        // four was expanded.
        if (firstCards != null && firstCards.isExpanded()) {
            firstCards.collapse();
            back = false;
        }
        if (secondCards != null && secondCards.isExpanded()) {
            secondCards.collapse();
            back = false;
        }
        if (thirdCards != null && thirdCards.isExpanded()) {
            thirdCards.collapse();
            back = false;
        }
        if (fourthCards != null && fourthCards.isExpanded()) {
            fourthCards.collapse();
             back = false;
        }
        return back;
    }

    @Override
    public void onChanged(Observable<Boolean> source, Boolean value) {
        // Draw-time and date-filter changes both reload and recolor the background; sort-order
        // changes reload and rebuild the menu instead.
        if (source == (Observable.drawTimeChanged)||source == (Observable.dateFilterChanged)) {
            reloadNumbers();
            updateBackground();
        }
        if (source == (Observable.sortOrderChanged)) {
            reloadNumbers();
            // Invalidating the menu rebuilds it, so the order icon follows the new direction.
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UpdateNumbersBackgroundService.getInstance() != null) {
            UpdateNumbersBackgroundService.getInstance().addListener(this);
        }
        // Observers registered here are matched by the removeObserver(this) calls in onPause for the
        // same three observables.
        Observable.drawTimeChanged.addObserver(this, false);
        Observable.sortOrderChanged.addObserver(this, false);
        Observable.dateFilterChanged.addObserver(this, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (UpdateNumbersBackgroundService.getInstance() != null) {
            UpdateNumbersBackgroundService.getInstance().removeListener(this);
        }
        Observable.drawTimeChanged.removeObserver(this);
        Observable.sortOrderChanged.removeObserver(this);
        Observable.dateFilterChanged.removeObserver(this);
    }

    @Override
    protected void showLoading() {
        binding.scrollView.setVisibility(View.GONE);
        binding.runningProgressView.setVisibility(View.VISIBLE);
    }
    @Override
    protected void hideProgress() {
        binding.scrollView.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the progress view's space in the layout, unlike showLoading, which hides
        // the scroll view with GONE.
        binding.runningProgressView.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onStatusChanged(UpdateNumbersBackgroundService.UpdateState state, boolean isBackground) {
      // Any state other than RUNNING is handled as completion: the progress view is hidden and the
      // numbers reload.
      if (state.equals(UpdateNumbersBackgroundService.UpdateState.RUNNING)) {
          binding.title.setText(isBackground ? R.string.the_statisc_data_is_beign_updated_and_notify : R.string.the_statisc_data_is_beign_updated);
          showLoading();
      } else {
          hideProgress();
          reloadNumbers();
      }
    }

    @Override
    public void onItemClick(final View view, final GraphicBall item, final int position) {
        // Unlike the delayed screen, the flag compares the rank against the current game's code
        // from the manager.
        showNumberActions(view, item, item.getRank() == ZoneAndGameManager.getInstance().getCurrentGame().getCode());
    }

    boolean isFilterUnset() {
        // A filter counts as unset only when both parts are empty. For example, filterNumber 7
        // with no selected date gives false, so refreshData resets and reloads.
        return filterNumber == -1 && ZoneAndGameManager.getInstance().getCurrentDisplay().getSelectedDate() == null;
    }
    @Override
    public void refreshData() {
        // The background is always recolored. A reset and reload follow only when a number or date
        // filter is active; otherwise this method does no reload.
        updateBackground();
        if (!isFilterUnset()) {
            resetFilter();
            reloadNumbers();
        }
    }
    void updateBackground() {
        if (binding != null) {
            binding.scrollView.setBackgroundResource(getBackgroundColor());
        }
    }



}
