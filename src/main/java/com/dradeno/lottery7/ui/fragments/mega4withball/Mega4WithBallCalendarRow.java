/*
 * Fills one calendar row for a four-number-plus-ball draw by supplying DailyResultsFragment with a
 * row layout, a winner icon and a showResults step. showResults binds the PowerballTicket into the
 * row and gives each label a CalendarDayClickListener built from that label's number and its
 * NumberedDraw slot.
 */
package com.dradeno.lottery7.ui.fragments.mega4withball;

import android.support.annotation.NonNull;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.ResultBinding;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;
import com.dradeno.lottery7.ui.fragments.numbers.DailyResultsFragment;

public class Mega4WithBallCalendarRow extends DailyResultsFragment<PowerballTicket, ResultBinding> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.calendar_mega4with_ball_results_row_layout;
    }

    @Override
    protected void showResults(@NonNull PowerballTicket model) {
        // firstLabel shows the ball, not the first regular number: it gets the two-colour circle
        // here and the BALL listener below, so the four regular numbers start at secondLabel.
        this.contentBinding.firstLabel.setBackgroundResource(R.drawable.number_circle_green_red);
        this.contentBinding.setModel(model);
        // Labels are offset by one from slots: secondLabel carries NUM1 through fifthLabel
        // carrying NUM4. Reordering labels in the row layout means reordering these calls too.
        this.contentBinding.secondLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber1(), NumberedDraw.NumberSlot.NUM1));
        this.contentBinding.thirdLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber2(), NumberedDraw.NumberSlot.NUM2));
        this.contentBinding.fourthLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber3(), NumberedDraw.NumberSlot.NUM3));
        this.contentBinding.fifthLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber4(), NumberedDraw.NumberSlot.NUM4));
        this.contentBinding.firstLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getPowerball(), NumberedDraw.NumberSlot.BALL));
    }

    /**
     * Returns the drawable the base class uses to mark a winning day; it is the powerball
     * background, not the green dot the five-number rows use.
     */
    @Override
    protected int getWinnerIconRes() {
        return R.drawable.calendar_powerball_day_background;
    }
}
