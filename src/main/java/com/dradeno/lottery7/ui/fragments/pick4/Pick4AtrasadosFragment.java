/*
 * Configures the parent delayed-numbers screen with seven paged list cards and hides the two
 * frames left without one. setUpViews builds the cards in the binding's frames and attaches a
 * help-dialog listener to each. loadNumbers asks the current game info for seven data sets and
 * delivers each to its card's data callback. The card fields are inherited and filled only in
 * setUpViews, so it must run before setupHelpListeners and loadNumbers use them.
 */
package com.dradeno.lottery7.ui.fragments.pick4;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.DelayedNumbersFragment;
import com.dradeno.lottery7.ui.holders.PagedListCardViewHolder;

public class Pick4AtrasadosFragment extends DelayedNumbersFragment {

    @Override
    protected void setUpViews() {
        // Only triosFrame and quadsFrame are hidden; pairsFrame stays visible because it holds the
        // seventh card.
        binding.triosFrame.setVisibility(View.GONE);
        binding.quadsFrame.setVisibility(View.GONE);
        // Frames are filled by position rather than by name, so headerFrame holds the first card
        // and pairsFrame the seventh.
        firstCards = new PagedListCardViewHolder(binding.headerFrame, getLocalizedString(R.string.primer_digito_4));
        secondCards = new PagedListCardViewHolder(binding.numbersFrame, getLocalizedString(R.string.segundo_digito_4));
        thirdCards = new PagedListCardViewHolder(binding.statsFrame, getLocalizedString(R.string.tercer_digito_4));
        fourthCards = new PagedListCardViewHolder(binding.historyFrame, getLocalizedString(R.string.cuarto_digito_4));
        // The fifth to seventh cards register this fragment for item clicks; the first four do
        // not.
        fifthCards = new PagedListCardViewHolder(binding.hotFrame, getLocalizedString(R.string.full_numeros_atrasados4)).setItemClickListener(this);
        sixthCards = new PagedListCardViewHolder(binding.coldFrame, getLocalizedString(R.string.terminales3_atrasados4)).setItemClickListener(this);
        seventhCards = new PagedListCardViewHolder(binding.pairsFrame, getLocalizedString(R.string.terminales_atrasados4)).setItemClickListener(this);
        // Must follow every assignment above, since each listener is set on a card field that is
        // null until then.
        setupHelpListeners();
    }

    /**
     * Each of the seven listeners resolves its title and body inside onClick, so the resources are
     * looked up on every click. The titles carry a _4 suffix, while the bodies are the unsuffixed
     * ones that the three- and five-card delayed screens here also pass.
     */
    private void setupHelpListeners(){
        firstCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.primer_digito_4_help_title),
                        getLocalizedString(R.string.primer_digito_help));
            }
        });
        secondCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.segundo_digito_4_help_title),
                        getLocalizedString(R.string.segundo_digito_help));
            }
        });
        thirdCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.tercer_digito_4_help_title),
                        getLocalizedString(R.string.tercer_digito_help));
            }
        });
        fourthCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.cuarto_digito_4_help_title),
                        getLocalizedString(R.string.cuarto_digito_help));
            }
        });

        fifthCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.full_numeros_atrasados_4_help_title),
                        getLocalizedString(R.string.full_numeros_atrasados_help));
            }
        });

        sixthCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.terminales3_atrasados_4_help_title),
                        getLocalizedString(R.string.terminales3_atrasados_help));
            }
        });

        seventhCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.terminales_atrasados_4_help_title),
                        getLocalizedString(R.string.terminales_atrasados_help));
            }
        });
    }

    @Override
    protected void loadNumbers() {
        // Across cards one to four, the sorted loaders count down from 3 to 2 and the position
        // loaders from 1 to 0. Each cast assumes setUpViews stored a PagedListCardViewHolder; any
        // other holder type would throw ClassCastException.
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadStats3Sorted(((PagedListCardViewHolder) firstCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadStats2Sorted(((PagedListCardViewHolder) secondCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadPositionStats1(((PagedListCardViewHolder) thirdCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadPositionStats0(((PagedListCardViewHolder) fourthCards).getDataCallback());
        // The last three loaders feed the cards that accept item clicks: the config loader first,
        // then the three-digit and two-digit loaders.
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadStatsForConfig(((PagedListCardViewHolder) fifthCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadThreeDigitStats(((PagedListCardViewHolder) sixthCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadTwoDigitStats(((PagedListCardViewHolder) seventhCards).getDataCallback());
    }
}
