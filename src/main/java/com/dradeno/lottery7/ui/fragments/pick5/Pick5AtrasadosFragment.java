/*
 * Configures the parent delayed-numbers screen with nine paged list cards, one in every frame of
 * the binding, so no frame is hidden. setUpViews builds the cards and attaches a help-dialog
 * listener to each. loadNumbers asks the current game info for nine data sets and delivers each to
 * the matching card's data callback. The card fields are inherited and assigned only in
 * setUpViews, so it has to run before setupHelpListeners and loadNumbers touch them.
 */
package com.dradeno.lottery7.ui.fragments.pick5;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.DelayedNumbersFragment;
import com.dradeno.lottery7.ui.holders.PagedListCardViewHolder;

public class Pick5AtrasadosFragment extends DelayedNumbersFragment {

    @Override
    protected void setUpViews() {
        // Frames are used by position rather than by name: headerFrame holds the first card and
        // quadsFrame the ninth. Unlike the six- and seven-card delayed screens, pairsFrame,
        // triosFrame and quadsFrame all carry cards here.
        firstCards = new PagedListCardViewHolder(binding.headerFrame, getLocalizedString(R.string.primer_digito_5));
        secondCards = new PagedListCardViewHolder(binding.numbersFrame, getLocalizedString(R.string.segundo_digito_5));
        thirdCards = new PagedListCardViewHolder(binding.statsFrame, getLocalizedString(R.string.tercer_digito_5));
        fourthCards = new PagedListCardViewHolder(binding.historyFrame, getLocalizedString(R.string.cuarto_digito_5));
        fifthCards = new PagedListCardViewHolder(binding.hotFrame, getLocalizedString(R.string.quinto_digito_5));
        // Only the sixth to ninth cards register this fragment for item clicks; the first five do
        // not.
        sixthCards = new PagedListCardViewHolder(binding.coldFrame, getLocalizedString(R.string.full_numeros_atrasados5)).setItemClickListener(this);
        seventhCards = new PagedListCardViewHolder(binding.pairsFrame, getLocalizedString(R.string.terminales4_atrasados5)).setItemClickListener(this);
        eighthCards = new PagedListCardViewHolder(binding.triosFrame, getLocalizedString(R.string.terminales3_atrasados5)).setItemClickListener(this);
        ninthCards = new PagedListCardViewHolder(binding.quadsFrame, getLocalizedString(R.string.terminales_atrasados5)).setItemClickListener(this);
        // Has to follow every assignment above, since each listener is set on a card field that is
        // null until then.
        setupHelpListeners();
    }

    /**
     * Each listener resolves its title and body inside onClick, so the resources are looked up on
     * every click. The titles carry a _5 suffix. The bodies are unsuffixed; most are also passed
     * by the other delayed-number screens, but quinto_digito_help and terminales4_atrasados_help
     * appear only here.
     */
    private void setupHelpListeners(){
        firstCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.primer_digito_5_help_title),
                        getLocalizedString(R.string.primer_digito_help));
            }
        });

        secondCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.segundo_digito_5_help_title),
                        getLocalizedString(R.string.segundo_digito_help));
            }
        });

        thirdCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.tercer_digito_5_help_title),
                        getLocalizedString(R.string.tercer_digito_help));
            }
        });
        
        fourthCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.cuarto_digito_5_help_title),
                        getLocalizedString(R.string.cuarto_digito_help));
            }
        });

        fifthCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.quinto_digito_5_help_title),
                        getLocalizedString(R.string.quinto_digito_help));
            }
        });

        sixthCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.full_numeros_atrasados_5_help_title),
                        getLocalizedString(R.string.full_numeros_atrasados_help));
            }
        });

        seventhCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.terminales4_atrasados_5_help_title),
                        getLocalizedString(R.string.terminales4_atrasados_help));
            }
        });

        eighthCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.terminales3_atrasados_5_help_title),
                        getLocalizedString(R.string.terminales3_atrasados_help));
            }
        });

        ninthCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.terminales_atrasados_5_help_title),
                        getLocalizedString(R.string.terminales_atrasados_help));
            }
        });
    }

    @Override
    protected void loadNumbers() {
        // The sorted loaders count down from 4 to 2 over cards one to three, and the position
        // loaders from 1 to 0 over cards four and five. Each cast assumes setUpViews stored a
        // PagedListCardViewHolder; any other holder type would throw ClassCastException.
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadStats4Sorted(((PagedListCardViewHolder) firstCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadStats3Sorted(((PagedListCardViewHolder) secondCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadStats2Sorted(((PagedListCardViewHolder) thirdCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadPositionStats1(((PagedListCardViewHolder) fourthCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadPositionStats0(((PagedListCardViewHolder) fifthCards).getDataCallback());
        // The last four loaders feed the cards that accept item clicks: the config loader first,
        // then the four-, three- and two-digit loaders.
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadStatsForConfig(((PagedListCardViewHolder) sixthCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadFourDigitStats(((PagedListCardViewHolder) seventhCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadThreeDigitStats(((PagedListCardViewHolder) eighthCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadTwoDigitStats(((PagedListCardViewHolder) ninthCards).getDataCallback());
    }
}
