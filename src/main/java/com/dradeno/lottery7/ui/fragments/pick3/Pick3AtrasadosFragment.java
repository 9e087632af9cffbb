/*
 * Configures the parent delayed-numbers screen with six paged list cards and hides the three
 * frames that get no card. setUpViews builds the cards in the binding's frames and attaches a
 * help-dialog listener to each one. loadNumbers then asks the current game info for six data sets
 * and hands each to the matching card's data callback. The card fields are inherited and assigned
 * only in setUpViews, so it must run before loadNumbers, whose casts would otherwise dereference
 * null.
 */
package com.dradeno.lottery7.ui.fragments.pick3;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.DelayedNumbersFragment;
import com.dradeno.lottery7.ui.holders.PagedListCardViewHolder;

public class Pick3AtrasadosFragment extends DelayedNumbersFragment {

    /**
     * Frames are filled by position, not by their names: headerFrame holds the first card and
     * coldFrame the sixth. pairsFrame, triosFrame and quadsFrame get no card here, so they are
     * hidden.
     */
    @Override
    protected void setUpViews() {
        binding.pairsFrame.setVisibility(View.GONE);
        binding.triosFrame.setVisibility(View.GONE);
        binding.quadsFrame.setVisibility(View.GONE);
        firstCards = new PagedListCardViewHolder(binding.headerFrame, getLocalizedString(R.string.primer_digito_3));
        secondCards = new PagedListCardViewHolder(binding.numbersFrame, getLocalizedString(R.string.segundo_digito_3));
        thirdCards = new PagedListCardViewHolder(binding.statsFrame, getLocalizedString(R.string.tercer_digito_3));
        // Only the fourth to sixth cards register this fragment for item clicks; the first three
        // get only the card-level help listener added in setupHelpListeners.
        fourthCards = new PagedListCardViewHolder(binding.historyFrame, getLocalizedString(R.string.full_numeros_atrasados)).setItemClickListener(this);
        fifthCards = new PagedListCardViewHolder(binding.hotFrame, getLocalizedString(R.string.terminales_atrasados)).setItemClickListener(this);
        sixthCards = new PagedListCardViewHolder(binding.coldFrame, getLocalizedString(R.string.faltan_por_salir_en_el_anno)).setItemClickListener(this);
        // Must follow all six assignments above, since each listener is set on a card field that
        // is null until then.
        setupHelpListeners();
    }

    /**
     * Card data is connected here; the parent calls it whenever the delayed numbers reload
     * (reloadDelayed).
     */
    @Override
    protected void loadNumbers() {
        // Cards and loaders pair up in a counting-down order: the first card takes
        // loadStats2Sorted, then come loadPositionStats1 and loadPositionStats0. Each cast assumes
        // setUpViews stored a PagedListCardViewHolder in that field; any other holder type would
        // throw ClassCastException here.
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadStats2Sorted(((PagedListCardViewHolder) firstCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadPositionStats1(((PagedListCardViewHolder) secondCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadPositionStats0(((PagedListCardViewHolder) thirdCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadStatsForConfig(((PagedListCardViewHolder) fourthCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadTwoDigitStats(((PagedListCardViewHolder) fifthCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadNonCurrentYear(((PagedListCardViewHolder) sixthCards).getDataCallback());
    }

    /**
     * Each of the six listeners resolves its title and body resources inside onClick, so the
     * strings are looked up on every click rather than when the listener is set. The titles for
     * the first five cards carry a _3 suffix. The bodies are unsuffixed resources, which the other
     * delayed-number screens here also pass, except faltan_por_salir_en_el_anno_help, which only
     * this class uses.
     */
    private void setupHelpListeners(){
        firstCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.primer_digito_3_help_title),
                        getLocalizedString(R.string.primer_digito_help));
            }
        });
        secondCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.segundo_digito_3_help_title),
                        getLocalizedString(R.string.segundo_digito_help));
            }
        });
        thirdCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.tercer_digito_3_help_title),
                        getLocalizedString(R.string.tercer_digito_help));
            }
        });

        fourthCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.full_numeros_atrasados_3_help_title),
                        getLocalizedString(R.string.full_numeros_atrasados_help));
            }
        });

        fifthCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.terminales_atrasados_3_help_title),
                        getLocalizedString(R.string.terminales_atrasados_help));
            }
        });

        sixthCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.faltan_por_salir_en_el_anno_help_title),
                        getLocalizedString(R.string.faltan_por_salir_en_el_anno_help));
            }
        });
    }
}
