/*
 * Base screen for a delayed-numbers view whose subclasses fill the card holders through
 * loadNumbers. It reloads on view setup, when the update service reports a state other than
 * RUNNING, and when the draw time or sort order changes. onResume adds the update-service listener
 * and the two observers, and onPause removes the same ones. While the service reports RUNNING, the
 * scroll container is swapped for a status box showing a message. Back presses first collapse any
 * expanded card holder.
 */
package com.dradeno.lottery7.ui.fragments;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.common.binding.view.ItemClickListener;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.billing.BillingManager;
import com.dradeno.lottery7.binding.NumerosScrollBindingBase;
import com.dradeno.lottery7.cabala.GraphicBall;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.network.UpdateNumbersBackgroundService;
import com.dradeno.lottery7.observe.Observable;
import com.dradeno.lottery7.observe.ValueObserver;
import com.dradeno.lottery7.ui.holders.CardsViewHolder;

/**
 * Subclasses assign whichever of the nine card holders they use; isBackEnabled skips any holder
 * left null.
 */
public abstract class DelayedNumbersFragment extends BaseBindingFragment<NumerosScrollBindingBase>
        implements ItemClickListener<GraphicBall>, ValueObserver<Boolean>, UpdateNumbersBackgroundService.StatusListener {
    //region UI
    protected CardsViewHolder firstCards;
    protected CardsViewHolder secondCards;
    protected CardsViewHolder thirdCards;
    protected CardsViewHolder fourthCards;
    protected CardsViewHolder fifthCards;
    protected CardsViewHolder sixthCards;
    protected CardsViewHolder seventhCards;
    protected CardsViewHolder eighthCards;
    protected CardsViewHolder ninthCards;

    //endregion
    boolean hintShown= false;

    @Override
    protected int getLayoutId() {
        return R.layout.numeros_atrasados_fragment;
    }


    @Override
    protected AdView getAdView() {
        // The ads mode is read from the billing manager on every call, so the ad view reflects the
        // current mode each time it is handed out.
        binding.adView.setAdsMode(BillingManager.getAdsMode());
        return binding.adView;
    }

    protected abstract void loadNumbers();

    /**
     * The cards made in setUpViews get their first data once the view is set up.
     */
    @Override
    protected void setUpListeners() {
        reloadDelayed();
    }

    /**
     * The no-data view is hidden first and shown again only when the current display has no latest
     * record. loadNumbers runs in both cases, so subclasses get called even when there is no
     * record.
     */
    void reloadDelayed() {
        hideNoDataView();
        if (ZoneAndGameManager.getInstance().getCurrentDisplay().getLatestRecord() == null) {
            showNoData();
        }
        loadNumbers();
    }


    @Override
    public String getTitle() {
        return getLocalizedString(R.string.atrasados);
    }

    @Override
    public ScreenName getScreenType() {
        return ScreenName.DELAYED_NUMBERS_FRAGMENT;
    }

    @Override
    public boolean isRefreshable() {
        // The button (draw time) is offered only when the game has more than one draw time.
        return getConfig().getDrawTimeCount() > 1;
    }

    @Override
    public int getMenuResId() {
        return ZoneAndGameManager.getInstance().getCurrentDisplay().getDrawType().getFloatingButtonImageResource();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.numeros_atrasados_menu, menu);
        // Item 0 of the inflated menu is taken to be the order action. Its icon mirrors the
        // current descending flag, and onChanged invalidates the menu on sortOrderChanged so this
        // method redraws the icon.
        menu.getItem(0).setIcon(ZoneAndGameManager.getInstance().getCurrentDisplay().isDescending() ? R.drawable.ic_trending_down_black_24dp : R.drawable.ic_trending_up_black_24dp);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_order) {
            // Nothing reloads here. A reload only happens in onChanged, when sortOrderChanged
            // notifies this fragment.
            ZoneAndGameManager.getInstance().getCurrentDisplay().toggleDescending();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public boolean isBackEnabled() {
        // Every holder is checked in a single pass, so all expanded holders collapse on one press,
        // not just the first. For example, if the second and fifth are expanded, both collapse and
        // false is returned, which consumes the back press. If none is expanded, true is returned.
        boolean back = true;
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
        if (fifthCards != null && fifthCards.isExpanded()) {
            fifthCards.collapse();
            back = false;
        }
        if (sixthCards != null && sixthCards.isExpanded()) {
            sixthCards.collapse();
            back = false;
        }
        if (seventhCards != null && seventhCards.isExpanded()) {
            seventhCards.collapse();
            back = false;
        }
        if (eighthCards != null && eighthCards.isExpanded()) {
            eighthCards.collapse();
            back = false;
        }
        if (ninthCards != null && ninthCards.isExpanded()) {
            ninthCards.collapse();
            back = false;
        }
        return back;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UpdateNumbersBackgroundService.getInstance() != null) {
            UpdateNumbersBackgroundService.getInstance().addListener(this);
        }
        // Only draw-time and sort-order changes are observed here, unlike the regular-numbers
        // screen, which also observes the date filter.
        Observable.drawTimeChanged.addObserver(this, false);
        Observable.sortOrderChanged.addObserver(this, false);
        // hintShown limits the snackbar to once per fragment instance, even if the screen is
        // resumed repeatedly while the display is still fetching.
        if (!hintShown && ZoneAndGameManager.getInstance().getCurrentDisplay().isFetching()) {
            hintShown = true;
            showStyledSnackbar(getLocalizedString(R.string.the_statisc_data_is_beign_updated_and_notify), true, R.color.yellow_star);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (UpdateNumbersBackgroundService.getInstance() != null) {
            UpdateNumbersBackgroundService.getInstance().removeListener(this);
        }
        Observable.drawTimeChanged.removeObserver(this);
        Observable.sortOrderChanged.removeObserver(this);
    }

    @Override
    protected void showLoading() {
        binding.scrollContainer.setVisibility(View.GONE);
        binding.bottomBox.setVisibility(View.VISIBLE);
    }
    @Override
    protected void hideProgress() {
        binding.scrollContainer.setVisibility(View.VISIBLE);
        binding.bottomBox.setVisibility(View.GONE);
    }
    @Override
    public void onStatusChanged(UpdateNumbersBackgroundService.UpdateState state, boolean isBackground) {
        // RUNNING picks the message by whether the update runs in the background. Every other
        // state counts as finished: the progress box is hidden and the numbers are reloaded.
        if (state.equals(UpdateNumbersBackgroundService.UpdateState.RUNNING)) {
            binding.titleText.setText(isBackground ? R.string.the_statisc_data_is_beign_updated_and_notify : R.string.the_statisc_data_is_beign_updated);
            showLoading();
        } else {
            hideProgress();
            reloadDelayed();
        }
    }

    @Override
    public void onChanged(Observable<Boolean> source, Boolean value) {
        // The sources are compared by reference against the shared observable instances. The two
        // checks are independent ifs, not else-if.
        if (source == (Observable.drawTimeChanged)) {
            reloadDelayed();
            updateBackground();
        }
        if (source == (Observable.sortOrderChanged)) {
            reloadDelayed();
            // Invalidating the menu makes onCreateOptionsMenu run again, so the order icon matches
            // the new sort direction.
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void refreshData() {
        updateBackground();
    }
    void updateBackground() {
        // The null check lets refreshData and onChanged run safely when no binding is set.
        if (binding != null) {
            binding.scrollContainer.setBackgroundResource(getBackgroundColor());
        }
    }
    @Override
    public void onItemClick(final View view, final GraphicBall item, final int position) {
        // The third argument is true only when the ball's rank equals the code from getConfig().
        showNumberActions(view, item, item.getRank() == getConfig().getCode());
    }

}
