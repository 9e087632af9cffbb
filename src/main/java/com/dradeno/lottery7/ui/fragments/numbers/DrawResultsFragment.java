/*
 * Base fragment for the latest-draw tab of a game. It takes the latest draw from the game's
 * DrawCache, binds its date, game number and prize texts, and can fetch fresh draws. currentDraw
 * is the shared state: refreshContent and the fetch callback replace it, and bindDrawInfo,
 * onTabSelected, onClick and onTabShown read it. When the tab is selected, the user's bets are
 * matched against currentDraw, the winning bet with the most matches gets its numbers marked and a
 * trophy, and the rocket launch for each draw is recorded in preferences. Subclasses create the
 * number views and refresh their own extra views.
 */
package com.dradeno.lottery7.ui.fragments.numbers;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.common.binding.adapters.ColorBindingAdapter;
import com.common.concurrent.AsyncRunner;
import com.common.concurrent.ResultCallback;
import com.common.util.LogUtils;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.NumbersRepository;
import com.dradeno.lottery7.cache.bets.BetCache;
import com.dradeno.lottery7.cache.results.DrawCache;
import com.dradeno.lottery7.callbacks.SettingsHolder;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.game.type.StandardGame;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.cabala.PrizeTable;
import com.dradeno.lottery7.cabala.TicketMatcher;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.activities.MainActivity;
import com.dradeno.lottery7.ui.dialogs.PrizesDialog;
import com.dradeno.lottery7.ui.fragments.ResultsListFragment;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the latest draw of the current game and highlights the numbers matched by the user's bets.
 */
public abstract class DrawResultsFragment<T extends NumberedDraw, V extends ViewDataBinding>
		extends ResultsListFragment<V> implements View.OnClickListener {

	/**
	 * Draw being shown; a manual refresh clears it, and it is replaced by the cache's latest draw
	 * or by the first fetched item.
	 */
	protected T currentDraw = null;

	@Override
	protected void setUpListeners() {
		super.setUpListeners();
		// Only standard games get the link-styled bottom label that opens stats; the results frame
		// is clickable for every game.
		if (getConfig() instanceof StandardGame) {
			binding.bottomLabelText.setOnClickListener(this);
			ColorBindingAdapter.setLinkStyle(binding.bottomLabelText, true);
		}
		binding.resultsFrameView.setOnClickListener(this);
	}

	@Override
	protected void fetchData() {
		try {
			// binding variable for the current draw
			listBinding.setVariable(7, currentDraw);
		} catch (Exception e) {
			// Errors from setVariable are printed and swallowed, so fetchData never throws.
			LogUtils.printException(e);
		}
	}

	@Override
	protected void reloadData() {
		super.reloadData();
		// Draw info is bound after the parent reload, so the labels follow whatever currentDraw
		// now holds.
		bindDrawInfo();
	}

	@Override
	protected void refreshContent(boolean isManual) {
		if (isManual) {
			currentDraw = null; // reset result if refreshing
		}
		if (binding == null) {
			return;
		}
		// The cache is chosen from both the secondary config and the game config; with none, only
		// the reset above has happened.
		DrawCache presenter = ZoneAndGameManager.getInstance().getPrizeConfig(getSecondaryConfig(), getConfig());
		if (presenter != null) {
			currentDraw = (T) presenter.getLatestDraw();
			if (currentDraw == null) {
				bindData();
			}
			reloadData();
			// A fetch runs only on a manual refresh or when the cached draw has no date; loading
			// stays on until the delayed callback below clears it.
			if (isManual || !currentDraw.hasDate()) {
				setLoading(true);
				presenter.fetchDraws(new SettingsHolder<T[]>() {
					@Override
					protected void onDrawsLoaded(@Nullable T[] items) {
						// Results are applied one second later: the first item becomes
						// currentDraw, but a null or empty array keeps the current draw, and the
						// views are then rebound.
						AsyncRunner.runDelayed(1000L, new Runnable() {
							@Override
							public void run() {
								// add a little delay
								if (items != null && items.length > 0) {
									currentDraw = items[0];
								}
								setLoading(false);
								reloadData();
							}
						});
					}
				});
			}
		}
	}

	protected void bindDrawInfo() {
		if (binding == null) {
			return;
		}
		binding.topLabelText.setVisibility(View.VISIBLE);
		binding.topLabelText.setText(currentDraw.getDisplayDate());

		if (getConfig() instanceof StandardGame) {
			binding.bottomLabelText.setVisibility(View.VISIBLE);
			// The draw's game number is formatted into the localized contest template.
			binding.bottomLabelText.setText(String.format(getLocalizedString(R.string.concurso_tal), String.valueOf(currentDraw.getGame())));


			PrizeTable prizeTable = ((StandardGame) getConfig()).loadGameData();
			if (prizeTable != null) {
				binding.primaryText.setVisibility(View.VISIBLE);
				binding.secondaryText.setVisibility(View.VISIBLE);
				// Jackpot and next-game texts are shown only when the prize table is for this
				// draw's date; otherwise both fields show the calculating placeholder.
				if (prizeTable.isOnDrawDate(currentDraw.getDate())) {
					binding.primaryText.setText(prizeTable.getJackpotText());
					binding.secondaryText.setText(prizeTable.getNextGameText());
				} else {
					binding.primaryText.setText(getLocalizedString(R.string.calculando));
					binding.secondaryText.setText(getLocalizedString(R.string.calculando));
				}
			}
		}
	}

	/**
	 * Loads the user's bets for the current draw and highlights the matched numbers, launching the rocket once per
	 * draw when there is a winner.
	 */
	@Override
	public void onTabSelected() {
		if (binding == null) {
			return;
		}
		// Bets come from the game handler for the same config pair as the draw, and only a
		// BetCache can match them against it.
		NumbersRepository gameSource = ZoneAndGameManager.getInstance().getGameHandler(getSecondaryConfig(), getConfig());
		if (gameSource != null && gameSource instanceof BetCache) {
			((BetCache) gameSource).getMatchesForDraw(currentDraw, new ResultCallback<List<TicketMatcher>>() {
				@Override
				public void onResult(@Nullable List<TicketMatcher> matched) {
					// The callback can arrive after the list binding is gone, in which case it
					// does nothing.
					if (listBinding == null) {
						return;
					}
					binding.megaCakeCardImage.setVisibility(View.GONE);
					refreshExtraViews();

					// hide the trophy by default and mark the winning or favorite matched numbers
					if (matched != null) {
						// sort first by matched numbers
						Collections.sort(matched, new Comparator<TicketMatcher>() {
							@Override
							public int compare(TicketMatcher lhs, TicketMatcher rhs) {
								// Descending by matched slot count: sizes 2, 5 and 3 sort as 5, 3,
								// 2, so the first winning entry found below is the winner with the
								// most matches.
								return (rhs.getMatchedSlots().size()) - (lhs.getMatchedSlots().size());
							}
						});
						boolean hasWins = false;
						for (TicketMatcher entry : matched) {
							if (entry.isWinning()) {
								hasWins = true;
								binding.megaCakeCardImage.setImageResource(R.drawable.trofeo_stars);
								binding.megaCakeCardImage.setVisibility(View.VISIBLE);
								markWinnerNumbers(entry.getMatchedSlots());

								// check if the rocket was already launched for this draw
								final String lastLaunchedTag = Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").getString(
										String.format("4ROCKET_LAUNCHED_EVENING_%s_%s", getSecondaryConfig().getCountryCode(), getConfig().getDisplayName()),
										null);
								// The key is built from the country code and the game display
								// name, and the value is the draw's date text; the rocket launches
								// only when the stored date differs, so each draw triggers it at
								// most once per game and country.
								if (lastLaunchedTag == null || !lastLaunchedTag.equals(currentDraw.getDateText())) {// launch
									Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").edit().putString(String.format("4ROCKET_LAUNCHED_EVENING_%s_%s",
											getSecondaryConfig().getCountryCode(), getConfig().getDisplayName()), currentDraw.getDateText()).apply(); // save for next one

									// The rocket receives the whole sorted match list, not only
									// the winning entry.
									showRocketResults(null, matched);
								}
								// no need to keep searching. We will display the first winner we find
								break;
							}
						}
						// if no winners, just show the selected favorites, if any
						if (!hasWins) {
							// Without any winner, the matched slots of every entry are shown in
							// the favorite style; when a winner exists, no favorites are shown.
							for (TicketMatcher entry : matched) {
								showFavoriteWinnerNumbers(entry.getMatchedSlots());
							}
						}
					}
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		// Views are told apart by id; the bottom label only has this listener for standard games.
		if (v.getId() == binding.bottomLabelText.getId()) {
			if (getActivity() != null && getActivity() instanceof MainActivity) {
				((MainActivity) getActivity()).showStats();
			}
		} else if (v.getId() == binding.resultsFrameView.getId()) {
			// show the prizes for the current game
			PrizesDialog.showPrizesDialog(getActivity(), (BaseGame) getConfig(), currentDraw.getDate(), accentColor);
		}
	}

	@Override
	public void onTabShown() {
		// When the tab is shown and the prize table does not cover the current draw's date, a
		// manual refresh clears currentDraw and fetches again.
		if (getConfig() instanceof BaseGame) {
			PrizeTable prizeTable = ((BaseGame) getConfig()).loadGameData();
			if (prizeTable != null && currentDraw != null) {
				if (!prizeTable.isOnDrawDate(currentDraw.getDate())) {
					refreshContent(true);
				}
			}
		}
	}

	// mark the views of the matched slots as winners
	protected void markWinnerNumbers(List<NumberedDraw.NumberSlot> slots) {
		// createWinnerView may return null for a slot, and such slots are skipped.
		for (NumberedDraw.NumberSlot slot : slots) {
			View child = createWinnerView(slot);
			if (child != null) {
				setCircleBackground(PrizeStatus.WINNER, child);
			}
		}
	}

	/**
	 * Same loop as markWinnerNumbers but with the WINNER_WAS_A_FAV status, used only when no bet
	 * wins.
	 */
	protected void showFavoriteWinnerNumbers(List<NumberedDraw.NumberSlot> slots) {
		for (NumberedDraw.NumberSlot slot : slots) {
			View child = createWinnerView(slot);
			if (child != null) {
				setCircleBackground(PrizeStatus.WINNER_WAS_A_FAV, child);
			}
		}
	}

	protected abstract void refreshExtraViews();
	protected abstract View createWinnerView(NumberedDraw.NumberSlot slot);
}
