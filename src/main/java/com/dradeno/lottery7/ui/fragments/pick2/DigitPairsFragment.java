package com.dradeno.lottery7.ui.fragments.pick2;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.NumerosScrollBindingBase;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.DelayedNumbersFragment;
import com.dradeno.lottery7.ui.holders.PagedListCardViewHolder;

/**
 * Screen for delayed-number statistics that uses four of the nine cards: the first digit, the
 * second digit, overdue numbers, and numbers still pending this year.
 */
public class DigitPairsFragment extends DelayedNumbersFragment {

    @Override
    protected void setupViews() {

        ((NumerosScrollBindingBase) binding).card5.setVisibility(View.GONE);
        ((NumerosScrollBindingBase) binding).card6.setVisibility(View.GONE);
        ((NumerosScrollBindingBase) binding).card7.setVisibility(View.GONE);
        ((NumerosScrollBindingBase) binding).card8.setVisibility(View.GONE);
        ((NumerosScrollBindingBase) binding).card9.setVisibility(View.GONE);

        // The first two cards get no item click listener, so only the third and fourth respond to
        // item taps.
        firstCards = new PagedListCardViewHolder(((NumerosScrollBindingBase) binding).card1, getLocalizedString(R.string.primer_digito_2));
        secondCards = new PagedListCardViewHolder(((NumerosScrollBindingBase) binding).card2, getLocalizedString(R.string.segundo_digito_2));
        thirdCards = new PagedListCardViewHolder(((NumerosScrollBindingBase) binding).card3, getLocalizedString(R.string.full_numeros_atrasados_2))
                .setItemClickListener(this);
        fourthCards = new PagedListCardViewHolder(((NumerosScrollBindingBase) binding).card4, getLocalizedString(R.string.faltan_por_salir_en_el_anno))
                .setItemClickListener(this);

        // This must run after all four holders exist, because each help listener is attached to
        // one of them.
        setHelpListeners();
    }

    private void setHelpListeners() {

        // Each card opens its own help title and text pair. Most titles and texts differ, with a 2
        // suffix only on the title.
        firstCards.setHelpClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showStatisticsHelp(getLocalizedString(R.string.primer_digito_2_help_title),
                        getLocalizedString(R.string.primer_digito_help));
            }
        });

        secondCards.setHelpClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showStatisticsHelp(getLocalizedString(R.string.segundo_digito_2_help_title),
                        getLocalizedString(R.string.segundo_digito_help));
            }
        });

        thirdCards.setHelpClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showStatisticsHelp(getLocalizedString(R.string.full_numeros_atrasados_2_help_title),
                        getLocalizedString(R.string.full_numeros_atrasados_help));
            }
        });

        fourthCards.setHelpClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showStatisticsHelp(getLocalizedString(R.string.faltan_por_salir_en_el_anno_help_title),
                        getLocalizedString(R.string.faltan_por_salir_en_el_anno_help));
            }
        });
    }

    @Override
    protected void updateBackground() {

        // The four loads are started one after another with no wait between them, and each fills
        // only its own card through its callback, so their order does not decide the result.
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadFirstDigitStats(((PagedListCardViewHolder)firstCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadSecondDigitStats(((PagedListCardViewHolder)secondCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadOverdueNumbers(((PagedListCardViewHolder)thirdCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadPendingThisYear(((PagedListCardViewHolder)fourthCards).getDataCallback());
    }
}
