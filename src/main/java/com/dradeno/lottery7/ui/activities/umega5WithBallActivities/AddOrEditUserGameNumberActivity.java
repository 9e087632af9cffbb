/*
 * Extends the shared mega-number edit screen for PowerballTicket bets with a second grid in which
 * one extra ball is picked. setUpViews inflates that section, and buildNumberList fills items with
 * balls from 1 to the game model's bonus count, pre-selecting the ball stored in the BALL slot.
 * handleIntent then gives items to the grid, and setNumbers writes the chosen ball into the
 * draft's BALL slot. The game type picks the header text, the ball drawable and the main-number
 * counts. isValidSelection rejects a bet with no extra ball, and the click handler allows at most
 * one selected ball.
 */
package com.dradeno.lottery7.ui.activities.umega5WithBallActivities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.common.binding.view.BindingAdapter;
import com.common.binding.view.OnAdapterBindListener;
import com.common.util.ListUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.GridBindingBase;
import com.dradeno.lottery7.binding.LabelBaseBinding;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.model.selection.BallSelection;
import com.dradeno.lottery7.ui.activities.megaActivities.AddOrEditUserGameMegaNumberActivity;

import java.util.ArrayList;
import java.util.List;

public class AddOrEditUserGameNumberActivity extends AddOrEditUserGameMegaNumberActivity<PowerballTicket> {

    /**
     * Binding for the extra-ball section; it is set in setUpViews and read by the click handler
     * and handleIntent.
     */
    GridBindingBase sectionBinding;
    /**
     * One BallSelection per extra ball; it is null until buildNumberList first runs and is
     * replaced on every rebuild.
     */
    List<BallSelection> items;

    @Override
    protected void setUpViews() {
        // The section is inflated into the top frame before super.setUpViews() runs, so it is in
        // place before the base views are set up.
        sectionBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.add_user_game_mega_number_powerball_section_layout, binding.topFrame, true);
        super.setUpViews();
        // Set after super.setUpViews() so this value is the one in effect after the base setup
        // runs.
        ballBackground = getBallDrawableRes();

        // Six columns, so a bonus count of 26 lays out as four full rows plus a row of 2.
        GridLayoutManager glm = new GridLayoutManager(this, 6);
        sectionBinding.gridRecycler.setLayoutManager(glm);

        // Each bound cell gets ballBackground and the single-choice click handler from itemBinder.
        sectionBinding.gridRecycler.setOnAdapterBindListener(itemBinder);
        sectionBinding.headerText.setText(getBallTitleRes());
    }

    /**
     * Header text for the extra-ball grid, also reused as the error message; LUCKY_MONEY and
     * LUCKY_4_LIFE share the lucky-ball text, and unlisted types fall back to a generic prompt.
     */
    @StringRes
    protected int getBallTitleRes() {
        switch (getGameModel().getGameType()) {
            case POWERBALL:
                return R.string.select_the_powerball;
            case MEGAMILLION:
                return R.string.select_the_megamillion;

            case LUCKY_MONEY:
            case LUCKY_4_LIFE:
                return R.string.select_the_luckyball;
            case CASH_4_LIFE:
                return R.string.select_the_cashball;
            case HOT_LOTTO:
                return R.string.select_the_hotball;
            default:
                return R.string.select_one_ball;
        }
    }

    /**
     * Returns the same string as getBallTitleRes; isValidSelection uses it for its error message.
     */
    @StringRes
    protected int getTitleResId() {
        return getBallTitleRes();
    }

    /**
     * POWERBALL gets the red selector, MEGAMILLION the yellow one and every other type the green
     * one; setUpViews stores the result in ballBackground.
     */
    @DrawableRes
    protected int getBallDrawableRes() {
        switch (getGameModel().getGameType()) {
            case POWERBALL:
                return R.drawable.mega_number_circle_gray_red_selector;
            case MEGAMILLION:
                return R.drawable.mega_number_circle_gray_yellow_selector;
            default:
                return R.drawable.mega_number_circle_gray_green_selector;
        }
    }

    /**
     * Rescans all of items on every call, keeping only non-null entries that are selected.
     */
    List<BallSelection> getSelectedItems() {
        return ListUtils.filter(items, new ListUtils.Predicate<BallSelection>() {
            @Override
            public boolean test(@Nullable BallSelection arg) {
                return arg != null && arg.isSelected();
            }
        });
    }

    /**
     * Binds each extra-ball cell by applying ballBackground and attaching a click listener that
     * toggles that cell's selection.
     */
    OnAdapterBindListener<BallSelection> itemBinder = new OnAdapterBindListener<BallSelection>() {
        @Override
        public void onBind(final BindingAdapter.BindingViewHolder holder, final BallSelection selection) {
            final LabelBaseBinding binding = (LabelBaseBinding) holder.getBinding();
            binding.labelText.setBackgroundResource(ballBackground);
            binding.labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only one ball may be selected; a selected ball can always be deselected
                    if (!hasSelectedItems() || selection.isSelected()) {
                        selection.setSelected(!selection.isSelected());
                        // Only the clicked cell is redrawn, located by its current adapter
                        // position.
                        sectionBinding.gridRecycler.notifyItemChanged(holder.getAdapterPosition());
                    }
                }
            });
        }
    };

    @Override
    protected void handleIntent(Intent intent) {
        // The grid receives items only after the base handling has run, so a list built during
        // that handling is the one shown.
        super.handleIntent(intent);
        sectionBinding.gridRecycler.setData(items);
    }

    @Override
    protected boolean isValidSelection() {
        // If no extra ball is chosen, the ball title is shown as an error and the bet is rejected.
        if (getSelectedItems().size() < 1){
            showErrorMessage(getString(getTitleResId()), true);
            return false;
        }
        else
            return true;
    }

    @Override
    protected void setNumbers(List<BallSelection> items) {
        super.setNumbers(items);
        List<BallSelection> ballSelection = getSelectedItems();
        // get(0) needs at least one selected extra ball, which is the case isValidSelection
        // checks; the click rule allows at most one, so index 0 is the only pick.
        draft.getDraw().setMember(NumberedDraw.NumberSlot.BALL, ballSelection.get(0).getBall());
    }

    @Override
    protected void buildNumberList(int number, NumberedDraw.NumberSlot slot) {
        super.buildNumberList(number, slot);

        // Extra balls run from 1 to getBonusCount(); for example, a max of 26 gives 26 cells.
        int max = getGameModel().getBonusCount();
        // A new list replaces the old one, so any selection made before a rebuild is dropped.
        items = new ArrayList<>();

        for (int i = 1; i <= max; i++) {
            items.add(new BallSelection(new Ball(String.valueOf(i)).setRank(2)));
            // Pre-selects ball i only when the given number came from the BALL slot: number 7 with
            // slot BALL selects the seventh cell, while 7 from any other slot selects nothing
            // here.
            if (number == i && slot != null && slot.equals(NumberedDraw.NumberSlot.BALL))
                items.get(items.size() - 1).setSelected(true);
        }
    }

    /**
     * True once any extra ball is selected; the click handler uses this to block a second choice.
     */
    boolean hasSelectedItems() {
        return getSelectedItems().size() >= 1;
    }

    /**
     * Main-number count per game type: 5 for every listed type except LUCKY_MONEY, 4 for
     * LUCKY_MONEY, and 0 for unlisted types.
     */
    @Override
    protected int getRequiredCount() {
        switch (getGameModel().getGameType()) {
            case POWERBALL:
            case MEGAMILLION:
                return 5;

            case LUCKY_4_LIFE:
            case CASH_4_LIFE:
            case HOT_LOTTO:
            case FANTASY_5:
                return 5;
            case LUCKY_MONEY:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Uses the same mapping as getRequiredCount, so the two counts always agree.
     */
    @Override
    protected int getFirstBallCount() {
        switch (getGameModel().getGameType()) {
            case POWERBALL:
            case MEGAMILLION:
                return 5;

            case LUCKY_4_LIFE:
            case CASH_4_LIFE:
            case HOT_LOTTO:
            case FANTASY_5:
                return 5;
            case LUCKY_MONEY:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Each edit starts from an empty PowerballTicket wrapped in a new Bet.
     */
    @Override
    protected void loadGameData() {
        draft = new Bet<PowerballTicket>(new PowerballTicket());
    }
}
