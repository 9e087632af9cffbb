/*
 * Fills one calendar row for a five-number-plus-ball game that several game types share, reading
 * getConfig().getGameType() to choose drawables. showResults binds a PowerballTicket through
 * setResult and gives each label a CalendarDayClickListener built from one number and its slot.
 * getWinnerIconRes picks the winning-day icon from the same game type.
 */
package com.dradeno.lottery7.ui.fragments.mega5withballmult;

import android.support.annotation.NonNull;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.ResultRowBindingBase;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;
import com.dradeno.lottery7.ui.fragments.numbers.DailyResultsFragment;

public class Mega5WithBallMultCalendarRow extends DailyResultsFragment<PowerballTicket, ResultRowBindingBase> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.calendar_mega5with_ball_mult_results_row_layout;
    }

    @Override
    protected void showResults(@NonNull PowerballTicket model) {
        // Only GameType.POWERBALL gets the green-red ball circle; any other type gets
        // green-yellow, so a MEGAMILLION row shows a green-yellow ball.
        this.contentBinding.firstLabel.setBackgroundResource(getConfig().getGameType().equals(Game.GameType.POWERBALL) ? R.drawable.number_circle_green_red : R.drawable.number_circle_green_yellow);
        this.contentBinding.setResult(model);
        // firstLabel holds the ball, so secondLabel through sixthLabel carry NUM1 through NUM5. No
        // listener is set for the MULT slot in this row.
        this.contentBinding.secondLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber1(), NumberedDraw.NumberSlot.NUM1));
        this.contentBinding.thirdLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber2(), NumberedDraw.NumberSlot.NUM2));
        this.contentBinding.fourthLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber3(), NumberedDraw.NumberSlot.NUM3));
        this.contentBinding.fifthLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber4(), NumberedDraw.NumberSlot.NUM4));
        this.contentBinding.sixthLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getNumber5(), NumberedDraw.NumberSlot.NUM5));
        this.contentBinding.firstLabel.setOnClickListener(new CalendarFragment.CalendarDayClickListener(model.getPowerball(), NumberedDraw.NumberSlot.BALL));
    }

    @Override
    protected int getWinnerIconRes() {
        // This test checks MEGAMILLION rather than POWERBALL, the reverse of the circle choice
        // above. MEGAMILLION gets its own background, and any other type, POWERBALL included, gets
        // the powerball one.
        return getConfig().getGameType().equals(Game.GameType.MEGAMILLION) ? R.drawable.calendar_megamillion_day_background : R.drawable.calendar_powerball_day_background;
    }
}
