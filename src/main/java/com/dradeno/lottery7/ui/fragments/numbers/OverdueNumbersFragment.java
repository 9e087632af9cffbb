/*
 * Overdue-numbers statistics screen: it hides the unused frames of the shared layout, builds three
 * cards and fills them from the current DrawCache. The first and third cards are paged lists, and
 * the second is a two-list card for first and second digits. setUpViews must run before
 * loadNumbers, because loading hands each card's data callback to the cache.
 */
package com.dradeno.lottery7.ui.fragments.numbers;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cache.results.DrawCache;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.DelayedNumbersFragment;
import com.dradeno.lottery7.ui.holders.DualListCardViewHolder;
import com.dradeno.lottery7.ui.holders.PagedListCardViewHolder;

/**
 * Shows the overdue numbers, tens and units, and overdue pairs cards.
 */
public class OverdueNumbersFragment extends DelayedNumbersFragment {
	@Override
	protected void setUpViews() {

		// Only the header, numbers and stats frames are used below, so these six frames are
		// hidden.
		binding.historyFrame.setVisibility(View.GONE);
		binding.hotFrame.setVisibility(View.GONE);
		binding.coldFrame.setVisibility(View.GONE);
		binding.pairsFrame.setVisibility(View.GONE);
		binding.triosFrame.setVisibility(View.GONE);
		binding.quadsFrame.setVisibility(View.GONE);

		firstCards = new PagedListCardViewHolder(
				binding.headerFrame,
				getLocalizedString(R.string.full_numeros_atrasados_2)
		).setItemClickListener(this);

		// Cleared first so that repeating setUpViews does not stack another card layout in
		// numbersFrame; the dual holder is then built on the freshly inflated view.
		binding.numbersFrame.removeAllViews();
		DataBindingUtil.inflate(LayoutInflater.from(binding.numbersFrame.getContext()), R.layout.numeros_atrasados_doble_card_item, binding.numbersFrame, true);

		secondCards = new DualListCardViewHolder(
				binding.numbersFrame,
				getLocalizedString(R.string.tens_and_units)
		).setSubtitles(
				R.string.primer_digito_2,
				R.string.segundo_digito_2
		);

		thirdCards = new PagedListCardViewHolder(
				binding.statsFrame,
				getLocalizedString(R.string.pairs_numeros_atrasados_2)
		).setItemClickListener(this);

		// Listeners are attached only after all three holders exist, because setupListeners
		// dereferences each of them.
		setupListeners();

	}

	/**
	 * A click on each card opens its own help title and text.
	 */
	private void setupListeners() {
		firstCards.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showStatisticsHelp(
						getLocalizedString(R.string.full_numeros_atrasados_2_help_title),
						getLocalizedString(R.string.brazil_numeros_atrasados_help)
				);
			}
		});
		secondCards.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showStatisticsHelp(
						getLocalizedString(R.string.tens_and_units),
						getLocalizedString(R.string.brazil_tens_and_units_help)
				);
			}
		});
		thirdCards.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showStatisticsHelp(
						getLocalizedString(R.string.pairs_numeros_atrasados_2_help_title),
						getLocalizedString(R.string.brazil_pairs_atrasados_help)
				);
			}
		});
	}


	@Override
	protected void loadNumbers() {
		DrawCache gameSource = ZoneAndGameManager.getInstance().getCurrentPrizeConfig();
		// With no current cache, the cards are left without data.
		if (gameSource != null) {
			gameSource.getUniqueNumbers(((PagedListCardViewHolder) firstCards).getDataCallback());
			// secondCards is cast to both holder types, so its DualListCardViewHolder must also be
			// a PagedListCardViewHolder or the cast fails; its primary list gets first-digit stats
			// and its secondary list gets second-digit stats.
			gameSource.getFirstDigitStats(((PagedListCardViewHolder) secondCards).getDataCallback());
			gameSource.getSecondDigitStats(((DualListCardViewHolder) secondCards).getSecondaryDataCallback());
			gameSource.getMultiplesOf11(((PagedListCardViewHolder) thirdCards).getDataCallback());
		}
	}
}
