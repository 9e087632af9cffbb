/*
 * Fills one calendar row for a five-number game through DailyResultsFragment: it names the row
 * layout and the winner icon, and showResults binds a Mega5Ticket into the row and gives each
 * label a CalendarDayClickListener built from one number and its slot.
 */
package com.dradeno.lottery7.ui.fragments.mega5;

import android.support.annotation.NonNull;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.PrizeRowBindingBase;
import com.dradeno.lottery7.model.game.variant.Mega5Ticket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;
import com.dradeno.lottery7.ui.fragments.numbers.DailyResultsFragment;

public class Mega5CalendarRow extends DailyResultsFragment<Mega5Ticket, PrizeRowBindingBase> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.calendar_mega5_results_row_layout;
    }

    @Override
    protected void showResults(@NonNull Mega5Ticket model) {
        // The ticket goes to the binding through setPrize, the setter this binding type exposes,
        // before the listeners are attached.
        this.contentBinding.setPrize(model);
        // Labels match slots one to one here, firstLabel to NUM1 through fifthLabel to NUM5,
        // unlike the ball rows where firstLabel holds the ball. No BALL listener is set.
        this.contentBinding.firstLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber1(), NumberedDraw.NumberSlot.NUM1));
        this.contentBinding.secondLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber2(), NumberedDraw.NumberSlot.NUM2));
        this.contentBinding.thirdLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber3(), NumberedDraw.NumberSlot.NUM3));
        this.contentBinding.fourthLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber4(), NumberedDraw.NumberSlot.NUM4));
        this.contentBinding.fifthLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber5(), NumberedDraw.NumberSlot.NUM5));
    }

    /**
     * Winning days get the green dot background, the same icon Mega5WithBallCalendarRow uses.
     */
    @Override
    protected int getWinnerIconRes() {
        return R.drawable.calendar_green_dot_day_background;
    }
}
