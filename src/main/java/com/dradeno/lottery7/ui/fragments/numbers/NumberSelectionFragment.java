/*
 * Recommendation screen that sizes its grid from the game type and, when a suggestion is opened,
 * starts the game's ticket screen with the suggested numbers. setupGameRules sets totalNumbers,
 * numbersPerBet and pageSize, and getColumnCount, getItemsPerRow and the paging code read them.
 * When a page is smaller than the total, only the slice for the selected row is sent; otherwise
 * the whole list of the selected group is sent.
 */
package com.dradeno.lottery7.ui.fragments.numbers;

import android.content.Intent;

import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.cabala.Playable;
import com.dradeno.lottery7.cabala.SuggestionBall;
import com.dradeno.lottery7.ui.fragments.RecommendationsFragment;

import java.util.List;

/**
 * Recommendations that open the ticket screen pre-filled with the suggested numbers, sized according to the game
 * rules.
 */
public class NumberSelectionFragment extends RecommendationsFragment {
	/**
	 * These defaults match the MEGASENA case and remain for any game type the switch does not
	 * list.
	 */
	int totalNumbers = 12;
	int numbersPerBet = 6;
	int pageSize = 6;
	@Override
	protected int getColumnCount() {
        // One grid row per bet: as many columns as numbers per bet.
        return  numbersPerBet;
    }

	@Override
	protected void setupGameRules() {
		super.setupGameRules();
		Game game = getConfig();
		switch (game.getGameType()) {
			case MEGASENA:
			case DUPLASENA:
				totalNumbers = 12;
				numbersPerBet = 6;
				pageSize = 6;
				break;
			case LOTOFACIL:
				totalNumbers = 15;
				numbersPerBet = 5;
				pageSize = 15;
				break;
			case MEGAMILLION:
			case POWERBALL:
			case CASH_4_LIFE:
			case HOT_LOTTO:
			case LUCKY_4_LIFE:
			case FANTASY_5:
				totalNumbers = 10;
				numbersPerBet = 5;
				pageSize = 5;
				break;
			case QUINA:
				totalNumbers = 10;
				numbersPerBet = 5;
				pageSize = 5;
				break;
			case LOTOMANIA:
				totalNumbers = 50;
				numbersPerBet = 5;
				pageSize = 50;
				break;
			case LUCKY_MONEY:
				totalNumbers = 4;
				numbersPerBet = 4;
				pageSize = 4;
				break;
			case JUMBO_BUCK:
			case FLORIDA_LOTTO:
				totalNumbers = 6;
				numbersPerBet = 3;
				pageSize = 6;
				break;
			default:
				break;
		}
	}

	@Override
	protected int getItemsPerRow() {
		return totalNumbers;
	}

	@Override
	protected void openNumberDetails(Playable parentItem, boolean isAdded) {
		Intent intent = new Intent(getContext(), getConfig().getTicketActivityClass());
		// Example: MEGASENA has pageSize 6, below totalNumbers 12, so it sends one page; LOTOFACIL
		// has 15 and 15, so it sends every number.
		if (pageSize < totalNumbers) {
			intent.putExtra("EXTRA_NUMBER_LIST", getPageNumbers());
		} else {
			intent.putExtra("EXTRA_NUMBER_LIST", getAllNumbers());
		}
		intent.putExtra("EXTRA_NUMBER_LIST_FULL", true);
		// Request code 5 is the code the result of this launch comes back with.
		startActivityForResult(intent, 5);
	}

	/**
	 * Returns the page of suggested numbers for the current selection, or an empty array if there is none
	 */
	int[] getPageNumbers() {
		if (selectedGroup == null || resultsByGroup == null || !resultsByGroup.containsKey(selectedGroup)) {
			return new int[0];
		}
		List<SuggestionBall> preselectedList = resultsByGroup.get(selectedGroup);
		if (preselectedList == null || preselectedList.isEmpty()) {
			return new int[0];
		}

		// Start of the page in the suggestion list; at most pageSize numbers are copied from
		// there, and an empty array is returned when the start is past the end.
		int selection = numbersPerBet * getPageIndex();
		if (selection < preselectedList.size()) {
			// The array has pageSize slots however many numbers remain after the start.
			int[] result = new int[pageSize];

			int lastIndex = 0;
			for (int i = selection; i < preselectedList.size(); i++) {
				result[lastIndex++] = preselectedList.get(i).getNumber();
				if (lastIndex >= pageSize) {
					break;
				}
			}
			return result;
		} else {
			return new int[0];
		}
	}

	/**
	 * Returns all the suggested numbers of the selected group, or an empty array if there are none
	 */
	int[] getAllNumbers() {
		if (selectedGroup == null || resultsByGroup == null || !resultsByGroup.containsKey(selectedGroup)) {
			return new int[0];
		}
		List<SuggestionBall> preselectedList = resultsByGroup.get(selectedGroup);
		if (preselectedList == null || preselectedList.isEmpty()) {
			return new int[0];
		}

		int[] result = new int[preselectedList.size()];
		int lastIndex = 0;
		for (int i = 0; i < preselectedList.size(); i++) {
			result[lastIndex++] = preselectedList.get(i).getNumber();
		}
		return result;
	}

	int getPageIndex() {
		// Float form of selectedIndex / numbersPerBet, truncated: with 12 total and 6 per bet,
		// selectedIndex 7 gives 2 × 7/12 ≈ 1.17, so page 1.
		return (int) ((float) totalNumbers / (float) numbersPerBet * ((float) selectedIndex / (float) totalNumbers));
	}


}
