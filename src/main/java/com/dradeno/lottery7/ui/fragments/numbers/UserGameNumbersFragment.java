/*
 * List of the user's bets that shows a winner icon on each bet with at least one winning match.
 * setUpListeners takes the BetCache from the current game handler, and onBind asks it for each
 * bet's matches asynchronously.
 */
package com.dradeno.lottery7.ui.fragments.numbers;

import android.support.annotation.Nullable;
import android.view.View;

import com.common.binding.view.BindingAdapter.BindingViewHolder;
import com.common.concurrent.ResultCallback;
import com.dradeno.lottery7.BR;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.AdBannerBinding;
import com.dradeno.lottery7.binding.ItemCountBinding;
import com.dradeno.lottery7.cache.bets.BetCache;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.cabala.TicketMatcher;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.ui.fragments.SelectableNumbersFragment;

import java.util.List;

/**
 * Lists the user's bets and marks the ones that have a winning match.
 */
public class UserGameNumbersFragment extends SelectableNumbersFragment<Bet, AdBannerBinding> {

	BetCache presenter;

	@Override
	protected void setUpListeners() {
		// The presenter and the recycler are set before the parent setup runs, so both are in
		// place when it does.
		presenter = (BetCache) ZoneAndGameManager.getInstance().getCurrentGameHandler();
		numbersList = binding.recycler;
		updateAppBarHeight();
		super.setUpListeners();
	}

	@Override
	public void onBind(BindingViewHolder holder, Bet item) {
		holder.getBinding().setVariable(BR.showCheck, selectionMode);
		if (!selectionMode) {
			// Leaving selection mode clears the bet's selected flag, so no stale check remains.
			item.setSelected(false); // reset in case it was active
		}
		((ItemCountBinding) holder.getBinding()).iconView.setVisibility(View.GONE);
		((ItemCountBinding) holder.getBinding()).iconView.setTag(item);

		// The bet is stored as the icon's tag so the callback can tell whether the holder was
		// rebound meanwhile; the icon starts hidden and stays hidden when there are no matches.
		if (presenter != null) {
			presenter.getMatchesForBet(item, new ResultCallback<List<TicketMatcher>>() {
				@Override
				public void onResult(@Nullable List<TicketMatcher> matches) {
					// Identity check: if a recycled holder now shows another bet, this late result
					// is ignored.
					if (((ItemCountBinding) holder.getBinding()).iconView.getTag() != item) {
						return;
					}
					if (matches == null || matches.isEmpty()) {
						return;
					}
					boolean hasWins = false;
					for (TicketMatcher match : matches) {
						if (match.isWinning()) {
							hasWins = true;
							break;
						}
					}
					((ItemCountBinding) holder.getBinding()).iconView.setVisibility(hasWins ? View.VISIBLE : View.GONE);
				}
			});
		}

	}

	@Override
	protected int getLayoutId() {
		return R.layout.user_game_mega_numbers_fragment;
	}
}
