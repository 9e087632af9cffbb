/*
 * Fills one calendar row for a five-number-plus-ball draw through DailyResultsFragment, supplying
 * the row layout and the winner icon. showResults binds a PowerballTicket through setItem and
 * gives each text view a CalendarDayClickListener built from one number and its slot.
 */
package com.dradeno.lottery7.ui.fragments.mega5withball;

import android.support.annotation.NonNull;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.TicketItemBindingBase;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;
import com.dradeno.lottery7.ui.fragments.numbers.DailyResultsFragment;

public class Mega5WithBallCalendarRow extends DailyResultsFragment<PowerballTicket, TicketItemBindingBase> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.calendar_mega5with_ball_results_row_layout;
    }

    @Override
    protected void showResults(@NonNull PowerballTicket model) {
        // firstText shows the ball: it gets the two-colour circle and, below, the BALL listener,
        // so the five regular numbers fill secondText through sixthText.
        this.contentBinding.firstText.setBackgroundResource(R.drawable.number_circle_green_red);
        this.contentBinding.setItem(model);
        // Each listener is one view to the right of its slot: secondText carries NUM1 through
        // sixthText carrying NUM5.
        this.contentBinding.secondText.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber1(), NumberedDraw.NumberSlot.NUM1));
        this.contentBinding.thirdText.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber2(), NumberedDraw.NumberSlot.NUM2));
        this.contentBinding.fourthText.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber3(), NumberedDraw.NumberSlot.NUM3));
        this.contentBinding.fifthText.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber4(), NumberedDraw.NumberSlot.NUM4));
        this.contentBinding.sixthText.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber5(), NumberedDraw.NumberSlot.NUM5));
        this.contentBinding.firstText.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getPowerball(), NumberedDraw.NumberSlot.BALL));
    }

    /**
     * Returns the green dot background, not the powerball icon the four-number ball row returns,
     * even though both rows show a PowerballTicket.
     */
    @Override
    protected int getWinnerIconRes() {
        return R.drawable.calendar_green_dot_day_background;
    }
}
