/*
 * Configures the parent most-frequent-numbers screen with three graph cards and hides the fourth.
 * The first card depends on the selected filterNumber: its chart and info button are hidden, it
 * has no help listener, and reloadNumbers shows it only while a number is selected and rewrites
 * its title with that number. loadData fills all three cards from the current game info through
 * each holder's data callback.
 */
package com.dradeno.lottery7.ui.fragments.pick3;

import android.text.Html;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.MostFrequentNumbersFragment;
import com.dradeno.lottery7.ui.holders.GraphCardViewHolder;

public class Pick3RegularesFragment extends MostFrequentNumbersFragment {


    @Override
    protected void setUpViews() {
        // fourthCard gets no holder in this class, so it is hidden.
        binding.fourthCard.setVisibility(View.GONE);
        firstCards = new GraphCardViewHolder(binding.firstCard, getLocalizedString(R.string.centenas_regulares)).bindItemClickListener(this);
        secondCards = new GraphCardViewHolder(binding.secondCard, getLocalizedString(R.string.numeros_regulares)).bindItemClickListener(this);
        thirdCards = new GraphCardViewHolder(binding.thirdCard, getLocalizedString(R.string.terminales_regulares)).bindItemClickListener(this);
        ((GraphCardViewHolder) firstCards).getChart().setVisibility(View.GONE);
        setupHelpListeners();
    }

    /**
     * The first card's info button is hidden and no click listener is set on it, so only the
     * second and third cards open a help dialog.
     */
    private void setupHelpListeners(){
        ((GraphCardViewHolder) firstCards).hideInfoButton();

        secondCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.numeros_regulares_3_help_title),
                        getLocalizedString(R.string.numeros_regulares_help));
            }
        });
        thirdCards.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatisticsHelp(getLocalizedString(R.string.terminales_regulares_help_title),
                        getLocalizedString(R.string.terminales_regulares_help));
            }
        });
    }

    @Override
    protected void loadData() {
        // The first card's data depends on filterNumber, so it is requested again whenever the
        // selection changes.
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadMatchingStats(filterNumber, ((GraphCardViewHolder) firstCards).getDataCallback());
        // Unlike the first card, these two loaders take no filterNumber argument, so they request
        // the same data whatever number is selected.
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadMonthDayAll(((GraphCardViewHolder) secondCards).getDataCallback());
        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadMonthDayStats(((GraphCardViewHolder) thirdCards).getDataCallback());
    }

    @Override
    protected void reloadNumbers(){
        // The parent's reload runs before the first card is touched. The title set afterward joins
        // centenas_regulares, a space, and para_el_numero_con_filtros formatted with filterNumber,
        // then passes the result through Html.fromHtml so that markup in the strings renders. For
        // example, with filterNumber 7 the format's argument is 7. The title is rewritten even
        // while the card is hidden.
        super.reloadNumbers();
        // reloadNumbers can run before setUpViews has made the cards, so it is skipped when
        // firstCards is null.
        if (firstCards!=null){
            // A negative filterNumber means nothing is selected, and the card is hidden.
            firstCards.setVisible(filterNumber>=0);
            ((GraphCardViewHolder) firstCards).getTitleView().setText(Html.fromHtml(getLocalizedString(R.string.centenas_regulares) + " " + String.format(getLocalizedString(R.string.para_el_numero_con_filtros), filterNumber)));
        }
    }
}
