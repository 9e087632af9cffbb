/*
 * Base for fragments listing the user's numbers in numbersList. On every resume it reloads all
 * items from the current game handler, sorts them and toggles the empty view. A long press enters
 * selection mode, where taps toggle items, the menu offers delete (plus annotate when exactly one
 * is selected) and back leaves the mode; outside that mode a tap publishes a lottery ticket or
 * shows a bet's winning stats. Selection lives on the items themselves, read through isValid(),
 * and setSelectionMode keeps the menu, list, action bar and, under ApuestasActivity, tabs and app
 * bar in step.
 */
package com.dradeno.lottery7.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.common.binding.view.OnAdapterBindListener;
import com.common.binding.view.RecyclerBinding;
import com.common.binding.view.RecyclerReadyListener;
import com.common.concurrent.ResultCallback;
import com.common.util.ListUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cache.bets.BetCache;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.cabala.Selectable;
import com.dradeno.lottery7.cabala.WinningStats;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.observe.Observable;
import com.dradeno.lottery7.ui.activities.ApuestasActivity;
import com.dradeno.lottery7.ui.activities.MasterActivity;
import com.dradeno.lottery7.ui.dialogs.ConfirmDeleteDialog;
import com.dradeno.lottery7.ui.dialogs.WinningStatsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Common functionalities for fragments that display numbers in a selectable list ({@link RecyclerView}).
 */
public abstract class SelectableNumbersFragment<USER_NUMBER extends Selectable, BV extends ViewDataBinding> extends BaseBindingFragment<BV>
		implements RecyclerBinding.RecyclerBindingListener<USER_NUMBER>, OnAdapterBindListener<USER_NUMBER>, RecyclerReadyListener<USER_NUMBER> {

	/**
	 * Items are shown through this binding; it must be assigned before setUpListeners runs here, since that
	 * method registers listeners on it directly.
	 */
	protected RecyclerBinding<USER_NUMBER> numbersList;
	/**
	 * Drives which menu is inflated, what a tap does and whether back is consumed; change it only
	 * through setSelectionMode so the UI follows.
	 */
	protected boolean selectionMode = false;

	@Override
	protected void setUpListeners() {
		numbersList.setOnAdapterItemClickListener(this);
		numbersList.setOnAdapterBindListener(this);
		numbersList.setOnRecyclerViewIsReadyListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on each resume means items changed by the details screen or by number entry
		// appear when the user returns.
		reloadNumbers();
	}

    void reloadNumbers() {
	    ZoneAndGameManager.getInstance().getCurrentGameHandler().loadAll(new ResultCallback() {

		    boolean initialLoad = true;

		    @Override
		    protected void onSuccess(@Nullable Object result) {
			    // The raw List is passed on unchecked; items must actually be USER_NUMBER
			    // instances for sorting and binding to work.
			    onLoaded((List) result);
		    }

		    @Override
		    public void onComplete() {
			    super.onComplete();
			    // showContent is a no-op in this class, so a subclass override is what runs after
			    // each completed load.
			    SelectableNumbersFragment.this.showContent();
			    initialLoad = false;
		    }

		    protected void onLoaded(@Nullable List<USER_NUMBER> userNumbers) {
			    // A null result leaves the previous list data in place; only the
			    // empty-state view is refreshed below.
			    if (userNumbers != null) {
				    numbersList.setData(sortNumbers(userNumbers));
			    }

			    // Runs even for a null result, so progress is hidden and the empty view refreshed
			    // whatever the load returned.
			    hideProgress();
			    updateEmptyView();
		    }
	    });
    }

    /**
     * Sort numbers or do nothing. It is not mandatory to override this method.
     */
    protected List<USER_NUMBER> sortNumbers(List<USER_NUMBER> numbers) {
        // Sorts the given list in place by the items' natural order and returns that same list;
        // subclasses may return a different order.
        Collections.sort(numbers);
        return numbers;
    }

	private void updateEmptyView() {
		// Without an adapter the empty view is left unchanged.
		if (numbersList.getAdapter() == null)
			return;
        if (numbersList.getAdapter().getItems() == null || numbersList.getAdapter().getItems().size() == 0) {
            showNoDataView(getLocalizedString(R.string.no_ha_entrado_ningun_numero));
        } else {
			hideNoDataView();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Exactly one selected item adds the annotate action; any other count, including zero,
		// gives the delete-only menu, and outside selection mode nothing is inflated here.
		if (selectionMode)
			inflater.inflate(getSelectedNumbers().size() == 1 ? R.menu.user_game_numbers_edit_annotate_menu : R.menu.user_game_numbers_edit_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_delete) {
			// Deletion runs only from the dialog's click callback, not when the menu item is
			// pressed.
			ConfirmDeleteDialog.showConfirmDeleteDialog(getActivity(), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					deleteSelectedNumbers();
				}
			});
		} else if (item.getItemId() == R.id.menu_anotar && getSelectedNumbers().size() > 0) {
			// Annotate opens details for the first selected item; the size check keeps get(0) from
			// failing on an empty selection.
			openNumberDetails(getSelectedNumbers().get(0));
		}
		// The base class still gets every item, and its result is what is returned.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Open number details activity.
	 */
	protected void openNumberDetails(USER_NUMBER number) {
		// Extras: a LotteryTicket with at least one number sends its first number; a Bet whose
		// draw is a PowerballTicket sends the powerball and the ordinal of NumberSlot.BALL; every
		// item sends its full number array.
		int[] numbers = number.getNumbers();
		Intent intent = new Intent(getContext(), getConfig().getTicketActivityClass());
		if (number instanceof LotteryTicket && numbers.length > 0)
			intent.putExtra("EXTRA_NUMBER", numbers[0]);
		if (number instanceof Bet) {
			Bet bet = (Bet) number;
			if (bet.getDraw() instanceof PowerballTicket) {
				// If it is a powerball ticket, send powerball as a number to open details intent.
				intent.putExtra("EXTRA_NUMBER", ((PowerballTicket) bet.getDraw()).getPowerball().getNumber());
				intent.putExtra("EXTRA_BALL_TYPE", NumberedDraw.NumberSlot.BALL.ordinal());
			}
		}
		intent.putExtra("EXTRA_NUMBER_LIST", numbers);
		intent.putExtra("EXTRA_NUMBER_LIST_FULL", true);
		intent.putExtra("EXTRA_SHOW_FULL_NUMBER", true);
		// Opened from the selection menu, the screen edits the bet: what it saves replaces it.
		if (selectionMode)
			intent.putExtra("EXTRA_ID", number.getCount());
		// Request code 5 identifies this details screen's result.
		startActivityForResult(intent, 5);
	}

	private void deleteSelectedNumbers() {
		// Items whose isValid() is true are deleted from the handler by their getCount() id and
		// their positions collected, then removed from the adapter's list.
		ArrayList <Integer> numbersToRemove = new ArrayList <>();
		if (numbersList.getAdapter() != null) {
            for (int i = 0; i < numbersList.getAdapter().getItems().size(); i++) {
                Selectable selectable = numbersList.getAdapter().getItems().get(i);
                if (selectable.isValid()) {
					ZoneAndGameManager.getInstance().getCurrentGameHandler().deleteById(selectable.getCount());
					numbersToRemove.add(i);
                }
            }
			// First, reverse the list so that we don't re-order the list as we remove items. Then remove them.
			Collections.reverse(numbersToRemove);
			// Removing in descending order keeps the remaining indexes correct: for positions 1
			// and 3, removing 3 first leaves 1 unchanged, while removing 1 first would shift the
			// old 3 to 2. The (int) cast selects remove by index rather than remove by object.
			for (Integer removePosition: numbersToRemove) {
				numbersList.getAdapter().getItems().remove((int)removePosition);
			}
		}
		// The adapter is not notified during removal; setSelectionMode(false) below calls
		// notifyDataSetChanged, which redraws the shortened list.
		updateEmptyView();
		ZoneAndGameManager.getInstance().getCurrentGameHandler().clearCache();
        setSelectionMode(false);
	}

	/**
	 * Returns a new filtered list of non-null items whose isValid() is true, or an empty list when
	 * there is no adapter.
	 */
	private List<USER_NUMBER> getSelectedNumbers() {
		if (numbersList.getAdapter() != null) {
			return ListUtils.filter(numbersList.getAdapter().getItems(), new ListUtils.Predicate<USER_NUMBER>() {
				@Override
				public boolean test(@Nullable USER_NUMBER numberedDraw) {
					return numberedDraw != null && numberedDraw.isValid();
				}
			});
		}
		return new ArrayList <>();
	}

	@Override
	public String getTitle() {
		return getLocalizedString(R.string.anotados);
	}

	@Override
	public ScreenName getScreenType() {
		return ScreenName.BET_NUMBERS_LIST_FRAGMENT;
	}

	@Override
	public void onItemClick(View view, final USER_NUMBER number, int position) {
		if (selectionMode) {
			// Sets selection to the opposite of isValid(), redraws that row, and rebuilds the menu
			// so the annotate action tracks the selection count.
			number.setSelected(!number.isValid());
			if (numbersList.getAdapter() != null)
				numbersList.getAdapter().notifyItemChanged(position);
			getActivity().supportInvalidateOptionsMenu();
		} else {
			// A LotteryTicket is published to Observable.selectedTicket; for a Bet the cast
			// assumes the current game handler is a BetCache.
			if (number instanceof LotteryTicket)
				Observable.selectedTicket.setValue((LotteryTicket)number);
			if (number instanceof Bet)
				((BetCache)ZoneAndGameManager.getInstance().getCurrentGameHandler()).getWinningStats((Bet)number, new ResultCallback() {
					@Override
					protected void onSuccess(@Nullable Object result) {
						onLoaded((List) result);
					}

					protected void onLoaded(@Nullable List <WinningStats> winningStatses) {
						// The dialog's button opens details for the tapped bet, captured as the
						// final parameter.
						WinningStatsDialog.show(getActivity(), winningStatses, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								openNumberDetails(number);
							}
						});
					}
				});
		}
	}

	@Override
	public boolean isBackEnabled() {
		// In selection mode back only leaves the mode and consumes the press.
		if (selectionMode) {
			setSelectionMode(false);
			return false;
		}
		return true;
	}

	@Override
	public View.OnClickListener getFabClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNumberEntry();
            }
        };
	}

	/**
	 * Leaving the mode clears every item's selection before the whole list is redrawn; the action
	 * bar icon switches between clear and back, and under ApuestasActivity tabs show only outside
	 * selection mode with more than one tab, swiping is disabled while selecting, and the app bar
	 * is resized and collapsed.
	 */
	void setSelectionMode(boolean selectMode) {
		getActivity().supportInvalidateOptionsMenu();
		selectionMode = selectMode;
		if (!selectMode) {
			for (USER_NUMBER item : numbersList.getAdapter().getItems())
				item.setSelected(false);
		}
		numbersList.getAdapter().notifyDataSetChanged();
		if (getActivity() == null || !(getActivity() instanceof MasterActivity))
			return;
		if (((MasterActivity) getActivity()).getSupportActionBar() != null)
			((MasterActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(selectionMode ? R.drawable.ic_clear_black_24dp : R.drawable.ic_arrow_back_black_24dp);
		if (getActivity() instanceof ApuestasActivity && ((ApuestasActivity)getActivity()).binding != null && ((ApuestasActivity)getActivity()).binding.viewPager != null) {
			int tabCount = ((ApuestasActivity) getActivity()).getTabCount();
			((ApuestasActivity) getActivity()).binding.tabsLayout.setVisibility(!selectionMode && tabCount > 1 ? View.VISIBLE : View.GONE);
			((ApuestasActivity) getActivity()).binding.viewPager.setEnableSwipe(!selectionMode);
			updateAppBarHeight();
			((ApuestasActivity) getActivity()).binding.appBar.setExpanded(!selectionMode, true);
		}
	}

	protected void updateAppBarHeight() {
		// Assumes the host is an ApuestasActivity; setSelectionMode only calls this after checking
		// that.
		int tabCount = ((ApuestasActivity)getActivity()).getTabCount();
		int height = getResources().getDimensionPixelSize(R.dimen.calculo_appbar_expanded_height);
		int heightReduced = getResources().getDimensionPixelSize(R.dimen.calculo_appbar_collapsed_height);
		// A single tab drops the 48dp tab row from the expanded height; selection mode uses the
		// collapsed height instead, e.g. one tab and not selecting gives expanded minus 48dp.
		int tabFullHeight = tabCount == 1 ? height - getResources().getDimensionPixelSize(R.dimen._48dp) : height;
		((ApuestasActivity)getActivity()).binding.appBar.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, selectionMode ? heightReduced : tabFullHeight));
	}

	@Override
	public boolean onItemLongClick(View view, USER_NUMBER number, int position) {
		// A long press during selection mode is not handled; otherwise it selects the item, enters
		// the mode and consumes the event.
		if (selectionMode)
			return false;
		number.setSelected(true);
		setSelectionMode(true);
		return true;
	}

	/**
	 * Empty here; subclasses override it to react when the list view is ready.
	 */
	@Override
	public void onRecyclerViewReady() {

	}

	@Override
	protected void showContent() {

	}

	@Override
	public boolean isRefreshable() {
		return true;
	}

	@Override
	public int getMenuResId() {
		return R.drawable.ic_add_black_24dp;
	}

	@Override
	protected void hideProgress() {

	}
}
