/*
 * Reuses the DelayedNumbersFragment screen to show four paged statistics cards for a two-digit
 * game. setUpViews hides five frames and builds four PagedListCardViewHolders in other frames.
 * Clicking the third or fourth card's items calls back into this fragment. setHelpListeners gives
 * each card a help dialog, and loadNumbers feeds each card's data callback from a different loader
 * of the current game info. setUpViews must run before loadNumbers, since loadNumbers casts and
 * uses the holders it creates.
 */
package com.dradeno.lottery7.ui.fragments.pick2;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.DelayedNumbersFragment;
import com.dradeno.lottery7.ui.holders.PagedListCardViewHolder;

public class DigitPairsFragment extends DelayedNumbersFragment {

    @Override
    protected void setUpViews() {

        // These five frames are hidden and not used by this game; the four cards below go into the
        // remaining frames.
        binding.hotFrame.setVisibility(View.GONE);
        binding.coldFrame.setVisibility(View.GONE);
        binding.pairsFrame.setVisibility(View.GONE);
        binding.triosFrame.setVisibility(View.GONE);
        binding.quadsFrame.setVisibility(View.GONE);

        // The frames are reused under new titles: the header frame holds the first-digit card and
        // the numbers frame holds the second-digit card.
        firstCards = new PagedListCardViewHolder(binding.headerFrame, getLocalizedString(R.string.primer_digito_2));
        secondCards = new PagedListCardViewHolder(binding.numbersFrame, getLocalizedString(R.string.segundo_digito_2));
        // Only the third and fourth cards get an item click listener, so only their rows respond
        // to taps on this fragment.
        thirdCards = new PagedListCardViewHolder(binding.statsFrame, getLocalizedString(R.string.full_numeros_atrasados_2))
                .setItemClickListener(this);
        fourthCards = new PagedListCardViewHolder(binding.historyFrame, getLocalizedString(R.string.faltan_por_salir_en_el_anno))
                .setItemClickListener(this);

        // Help listeners are attached only after all four holders exist, because setHelpListeners
        // dereferences each one.
        setHelpListeners();
    }

    private void setHelpListeners() {

        // Each card opens its own help title and text. For example, the first card shows the
        // first-digit help under the first-digit help title.
        firstCards.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showStatisticsHelp(getLocalizedString(R.string.primer_digito_2_help_title),
                        getLocalizedString(R.string.primer_digito_help));
            }
        });

        secondCards.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showStatisticsHelp(getLocalizedString(R.string.segundo_digito_2_help_title),
                        getLocalizedString(R.string.segundo_digito_help));
            }
        });

        thirdCards.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showStatisticsHelp(getLocalizedString(R.string.full_numeros_atrasados_2_help_title),
                        getLocalizedString(R.string.full_numeros_atrasados_help));
            }
        });

        fourthCards.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showStatisticsHelp(getLocalizedString(R.string.faltan_por_salir_en_el_anno_help_title),
                        getLocalizedString(R.string.faltan_por_salir_en_el_anno_help));
            }
        });
    }

    @Override
    protected void loadNumbers() {

        // The first card is fed by loadPositionStats1 and the second by loadPositionStats0. The
        // casts hold only because setUpViews stored PagedListCardViewHolder instances in these
        // fields.
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadPositionStats1(((PagedListCardViewHolder)firstCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadPositionStats0(((PagedListCardViewHolder)secondCards).getDataCallback());
        // The third card takes the per-config statistics and the fourth the numbers from
        // loadNonCurrentYear.
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadStatsForConfig(((PagedListCardViewHolder)thirdCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadNonCurrentYear(((PagedListCardViewHolder)fourthCards).getDataCallback());
    }
}
