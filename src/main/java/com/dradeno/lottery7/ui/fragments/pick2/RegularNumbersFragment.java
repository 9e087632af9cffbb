/*
 * Reduces the most-frequent-numbers screen to a single graph card for a two-digit game. setUpViews
 * hides the other three cards and builds a GraphCardViewHolder in the first card, with item clicks
 * going back to this fragment. A click on the card itself opens its help text. loadData fills that
 * card from the current game info's loadMonthDayAll, and getMenuResource supplies this game's
 * menu.
 */
package com.dradeno.lottery7.ui.fragments.pick2;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.MostFrequentNumbersFragment;
import com.dradeno.lottery7.ui.holders.GraphCardViewHolder;

public class RegularNumbersFragment extends MostFrequentNumbersFragment {

    @Override
    protected void setUpViews() {

        // Only the first card is used; the other three stay hidden and get no holders.
        binding.secondCard.setVisibility(View.GONE);
        binding.thirdCard.setVisibility(View.GONE);
        binding.fourthCard.setVisibility(View.GONE);

        firstCards = new GraphCardViewHolder(binding.firstCard, getLocalizedString(R.string.numeros_regulares_2))
                .bindItemClickListener(this);

        // The help listener needs firstCards to exist, so it is attached after the holder is
        // built.
        setHelpListener();
    }

    private void setHelpListener() {

        firstCards.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showStatisticsHelp(getLocalizedString(R.string.numeros_regulares_2_help_title),
                        getLocalizedString(R.string.numeros_regulares_help));
            }
        });
    }

    @Override
    protected void loadData() {
        // The cast relies on setUpViews having stored a GraphCardViewHolder in firstCards, so
        // loadData must not run before it.
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadMonthDayAll(((GraphCardViewHolder)firstCards).getDataCallback());
    }

    @Override
    protected int getMenuResource() {
        return R.menu.numeros_mas_salen_pick2_menu;
    }
}
