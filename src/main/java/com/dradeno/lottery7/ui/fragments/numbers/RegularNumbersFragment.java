/*
 * Frequency statistics screen with four graph cards, for regular numbers, first digit, second
 * digit and pairs, filled from the current DrawCache. setUpViews builds the cards and their help
 * handling, and loadData then passes each card's data callback to the matching frequency query.
 */
package com.dradeno.lottery7.ui.fragments.numbers;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cache.results.DrawCache;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.MostFrequentNumbersFragment;
import com.dradeno.lottery7.ui.holders.GraphCardViewHolder;
import com.dradeno.lottery7.ui.holders.PagedListCardViewHolder;

/**
 * Shows the regular numbers, first digit, second digit and pairs frequency cards.
 */
public class RegularNumbersFragment extends MostFrequentNumbersFragment {
	@Override
	protected void setUpViews() {
		firstCards = new GraphCardViewHolder(
				binding.firstCard,
				getLocalizedString(R.string.numeros_regulares_2)
		).bindItemClickListener(this);

		secondCards = new GraphCardViewHolder(
				binding.secondCard,
				getLocalizedString(R.string.primer_digito_2)
		).bindItemClickListener(this);

		thirdCards = new GraphCardViewHolder(
				binding.thirdCard,
				getLocalizedString(R.string.segundo_digito_2)
		).bindItemClickListener(this);

		fourthCards = new GraphCardViewHolder(
				binding.fourthCard,
				getLocalizedString(R.string.pairs_regulares_2)
		).bindItemClickListener(this);

		setupListeners();
	}

	@Override
	protected int getMenuResource() {
		// The pick2 menu replaces the default menu of the parent screen.
		return R.menu.numeros_mas_salen_pick2_menu;
	}

	/**
	 * Only the first card has help text; the info button is hidden on the other three.
	 */
	private void setupListeners() {
		firstCards.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showStatisticsHelp(
						getLocalizedString(R.string.numeros_regulares_2_help_title),
						getLocalizedString(R.string.numeros_regulares_help)
				);
			}
		});

		((GraphCardViewHolder) secondCards).hideInfoButton();
		((GraphCardViewHolder) thirdCards).hideInfoButton();
		((GraphCardViewHolder) fourthCards).hideInfoButton();
	}

	@Override
	protected void loadData() {
		DrawCache gameSource = ZoneAndGameManager.getInstance().getCurrentPrizeConfig();
		if (gameSource != null) {
			// Each GraphCardViewHolder is cast to PagedListCardViewHolder to get its callback, so
			// the graph holder must be of that type; with no cache, nothing is loaded.
			gameSource.getMonthFrequencies(((PagedListCardViewHolder) firstCards).getDataCallback());
			gameSource.getFirstDigitFrequency(((PagedListCardViewHolder) secondCards).getDataCallback());
			gameSource.getSecondDigitFrequency(((PagedListCardViewHolder) thirdCards).getDataCallback());
			gameSource.getMultiplesOf11Frequency(((PagedListCardViewHolder) fourthCards).getDataCallback());
		}
	}
}
