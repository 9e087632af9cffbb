/*
 * Configures the parent most-frequent-numbers screen with three graph cards, hides the fourth card
 * slot, and replaces the parent's options menu. Every card opens a help dialog with its own title
 * but the same numeros_regulares_help body. loadData fills the cards from the current game info
 * through each holder's data callback.
 */
package com.dradeno.lottery7.ui.fragments.pick4;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.MostFrequentNumbersFragment;
import com.dradeno.lottery7.ui.holders.GraphCardViewHolder;

public class Pick4RegularesFragment extends MostFrequentNumbersFragment {


    @Override
    protected void setUpViews() {
        // fourthCard gets no holder here, so it is hidden.
        binding.fourthCard.setVisibility(View.GONE);
        firstCards = new GraphCardViewHolder(binding.firstCard, getLocalizedString(R.string.numeros_regulares4)).bindItemClickListener(this);
        secondCards = new GraphCardViewHolder(binding.secondCard, getLocalizedString(R.string.ultimos_tres_regulares4)).bindItemClickListener(this);
        thirdCards = new GraphCardViewHolder(binding.thirdCard, getLocalizedString(R.string.ultimos_dos_regulares4)).bindItemClickListener(this);
        setupHelpListeners();
    }

    private void setupHelpListeners(){
        // Unlike Pick3RegularesFragment, this first card keeps its info button and gets a help
        // listener.
        firstCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.numeros_regulares_4_help_title),
                        getLocalizedString(R.string.numeros_regulares_help));
            }
        });

        secondCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.ultimos_tres_regulares_4_help_title),
                        getLocalizedString(R.string.numeros_regulares_help));
            }
        });

        thirdCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.ultimos_dos_regulares_4_help_title),
                        getLocalizedString(R.string.numeros_regulares_help));
            }
        });
    }

    @Override
    protected void loadData() {
        // None of these calls pass filterNumber, so the cards load the same data whatever number
        // is selected. Each cast assumes setUpViews stored a GraphCardViewHolder in that field.
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadMonthDayAll(((GraphCardViewHolder) firstCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadMonthDayThreeDigit(((GraphCardViewHolder) secondCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadMonthDayStats(((GraphCardViewHolder) thirdCards).getDataCallback());
    }

    @Override
    protected int getMenuResource(){
        return R.menu.numeros_mas_salen_pick2_menu;
    }
}
