/*
 * Shows the twelve-number Mega12Draw results box and, when its tab is selected, marks which
 * numbers the user's tickets matched. onTabSelected asks the current game's handler, if it is a
 * BetCache, for ticket matches against currentDraw. The callback first resets the trophy image and
 * all circles. It then marks winning matches half by half: tier 1 against mega6Numbers, tier 2
 * against mega6NumbersSecondHalf. Any half with no winner shows favourite numbers instead.
 * createWinnerView gives the base class the circle view for each of the twelve slots.
 */
package com.dradeno.lottery7.ui.fragments.numbers.mega6double;

import android.support.annotation.Nullable;
import android.view.View;

import com.common.concurrent.ResultCallback;
import com.common.util.CollectionUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.Mega6DoubleBoxBinding;
import com.dradeno.lottery7.bet.NumbersRepository;
import com.dradeno.lottery7.cache.bets.BetCache;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.model.game.variant.Mega12Draw;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.cabala.TicketMatcher;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.game.type.StandardGame;
import com.dradeno.lottery7.ui.fragments.numbers.DrawResultsFragment;

import java.util.Arrays;
import java.util.List;

public class Mega6DoubleResultsFragment extends DrawResultsFragment<Mega12Draw, Mega6DoubleBoxBinding> {

    @Override
    protected void bindData() {

        // Starts from an empty draw until the base class supplies real data.
        currentDraw = new Mega12Draw();
    }

    @Override
    protected void refreshExtraViews() {

        // Resets all twelve circles, not just six, so marks from either half are cleared.
        setCircleBackground(PrizeStatus.NONE, listBinding.num1, listBinding.num2, listBinding.num3, listBinding.num4, listBinding.num5,
                listBinding.num6, listBinding.num7, listBinding.num8, listBinding.num9, listBinding.num10, listBinding.num11, listBinding.num12);
    }

    @Override
    public void onTabSelected() {

        // The handler is looked up from both the secondary config and the main config of this
        // fragment.
        final NumbersRepository cache = ZoneAndGameManager.getInstance().getGameHandler(getSecondaryConfig(), getConfig());
        // Only a BetCache can return matches for a draw. With any other handler, or none, the tab
        // selection changes nothing on screen.
        if (cache != null && cache instanceof BetCache) {

            ((BetCache)cache).getMatchesForDraw(currentDraw, new ResultCallback() {

                @Override
                public void onResult(@Nullable Object data) {
                    // The result arrives as an untyped Object and is cast to a list of
                    // TicketMatcher, which may be null.
                    onTicketsLoaded((List<TicketMatcher>)data);
                }

                protected void onTicketsLoaded(@Nullable List<TicketMatcher> data) {

                    // If binding is null there is no view to update, so the result is dropped.
                    if (binding == null) return;
                    // The trophy is hidden and the circles reset before every pass. This way a
                    // reload with no winners leaves no marks from the previous load.
                    binding.megaCakeCardImage.setVisibility(View.GONE);
                    refreshExtraViews();
                    // These flags record whether any ticket reached tier 1 or tier 2; they decide
                    // below which halves fall back to favourites.
                    boolean winner1 = false, winner2 = false;

                    if (data != null) {

                        for (TicketMatcher aTicket : data) {
                            // Any winning ticket shows the trophy, even one whose tier is neither
                            // 1 nor 2. Such a ticket marks no numbers.
                            if (aTicket.isWinning()) {
                                binding.megaCakeCardImage.setImageResource(R.drawable.trofeo_stars);
                                binding.megaCakeCardImage.setVisibility(View.VISIBLE);
                                // Tier 1 marks only the matched slots that also appear in
                                // mega6Numbers. Matched slots outside that list are left unmarked.
                                if (((StandardGame)getConfig()).getMatchTier(aTicket.getMatchedSlots(), true) == 1) {
                                    markWinnerNumbers(CollectionUtils.intersect(aTicket.getMatchedSlots(), Arrays.asList(NumberedDraw.NumberSlot.mega6Numbers)));
                                    winner1 = true;
                                }
                                // getMatchTier is evaluated again with the same arguments. Tier 2
                                // marks only the matched slots found in mega6NumbersSecondHalf.
                                if (((StandardGame)getConfig()).getMatchTier(aTicket.getMatchedSlots(), true) == 2) {
                                    winner2 = true;
                                    markWinnerNumbers(CollectionUtils.intersect(aTicket.getMatchedSlots(), Arrays.asList(NumberedDraw.NumberSlot.mega6NumbersSecondHalf)));
                                }
                            }
                        }

                        // Halves without a winning ticket show the favourite numbers instead
                        if (!winner1) {
                            // Every ticket is used here, winning or not. For example, if only a
                            // tier 2 ticket won, winner1 stays false, so every ticket's matches
                            // inside mega6Numbers go to showFavoriteWinnerNumbers.
                            for (TicketMatcher aTicket : data)
                                showFavoriteWinnerNumbers(CollectionUtils.intersect(aTicket.getMatchedSlots(), Arrays.asList(NumberedDraw.NumberSlot.mega6Numbers)));
                        }
                        // The same fallback applies to the second half when no ticket reached tier
                        // 2.
                        if (!winner2) {
                            for (TicketMatcher aTicket : data)
                                showFavoriteWinnerNumbers(CollectionUtils.intersect(aTicket.getMatchedSlots(), Arrays.asList(NumberedDraw.NumberSlot.mega6NumbersSecondHalf)));
                        }
                    }
                }
            });
        }
    }

    @Override
    protected View createWinnerView(NumberedDraw.NumberSlot slot) {

        switch (slot) {
            case NUM1:
                return listBinding.num1;
            case NUM2:
                return listBinding.num2;
            case NUM3:
                return listBinding.num3;
            case NUM4:
                return listBinding.num4;
            case NUM5:
                return listBinding.num5;
            case NUM6:
                return listBinding.num6;
            case NUM7:
                return listBinding.num7;
            case NUM8:
                return listBinding.num8;
            case NUM9:
                return listBinding.num9;
            case NUM10:
                return listBinding.num10;
            case NUM11:
                return listBinding.num11;
            case NUM12:
                return listBinding.num12;
        }

        // Only NUM1 to NUM12 have views, so MULT or any other slot yields null.
        return null;
    }


    @Override
    protected int getListLayoutId() {
        return R.layout.results_mega6double_box_layout;
    }
}
