/*
 * Configures the parent most-frequent-numbers screen with all four graph cards visible and
 * replaces its options menu. setUpViews builds the cards and their help listeners, and loadData
 * fills each card from the current game info through the holder's data callback. Both methods read
 * the same inherited card fields, so setUpViews must run first, or the casts in loadData would
 * dereference null.
 */
package com.dradeno.lottery7.ui.fragments.pick5;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.MostFrequentNumbersFragment;
import com.dradeno.lottery7.ui.holders.GraphCardViewHolder;

public class Pick5RegularesFragment extends MostFrequentNumbersFragment {


    @Override
    protected void setUpViews() {
        // Unlike the three-card screens, no card slot is hidden here, because binding.fourthCard
        // also receives a holder.
        firstCards = new GraphCardViewHolder(binding.firstCard, getLocalizedString(R.string.numeros_regulares5)).bindItemClickListener(this);
        secondCards = new GraphCardViewHolder(binding.secondCard, getLocalizedString(R.string.ultimos_cuatro_regulares5)).bindItemClickListener(this);
        thirdCards = new GraphCardViewHolder(binding.thirdCard, getLocalizedString(R.string.ultimos_tres_regulares5)).bindItemClickListener(this);
        fourthCards = new GraphCardViewHolder(binding.fourthCard, getLocalizedString(R.string.ultimos_dos_regulares5)).bindItemClickListener(this);
        // Must follow all four assignments, since each listener is set on a card field that is
        // null until then.
        setupHelpListeners();
    }

    /**
     * All four cards share one help body; only the titles change.
     */
    private void setupHelpListeners(){
        firstCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.numeros_regulares_5_help_title),
                        getLocalizedString(R.string.numeros_regulares_help));
            }
        });

        secondCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.ultimos_cuatro_regulares_5_help_title),
                        getLocalizedString(R.string.numeros_regulares_help));
            }
        });

        thirdCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.ultimos_tres_regulares_5_help_title),
                        getLocalizedString(R.string.numeros_regulares_help));
            }
        });

        fourthCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.ultimos_dos_regulares_5_help_title),
                        getLocalizedString(R.string.numeros_regulares_help));
            }
        });
    }

    @Override
    protected void loadData() {
        // None of these calls pass filterNumber, so the cards load the same data whatever number
        // is selected. Going down the cards, the loaders run from loadMonthDayAll through the
        // four-digit and three-digit loaders to loadMonthDayStats. Each cast assumes setUpViews
        // stored a GraphCardViewHolder in that field.
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadMonthDayAll(((GraphCardViewHolder) firstCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadMonthDayFourDigit(((GraphCardViewHolder) secondCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadMonthDayThreeDigit(((GraphCardViewHolder) thirdCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadMonthDayStats(((GraphCardViewHolder) fourthCards).getDataCallback());
    }

    @Override
    protected int getMenuResource(){
        return R.menu.numeros_mas_salen_pick2_menu;
    }
}
