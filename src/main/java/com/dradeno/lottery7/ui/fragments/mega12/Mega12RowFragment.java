/*
 * Shows one day's twelve-number draw as a row of the calendar results by filling in the hooks of
 * DailyResultsFragment. showResults hands the draw to the row binding for display. It then gives
 * each of the twelve number views its own CalendarFragment.CalendarDayClickListener, built from
 * that view's value and its slot, so a tap carries both the number and its position. The other two
 * overrides supply the row layout and the drawable used for winners.
 */
package com.dradeno.lottery7.ui.fragments.mega12;

import android.support.annotation.NonNull;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.Mega12RowBinding;
import com.dradeno.lottery7.model.game.variant.Mega12Draw;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;
import com.dradeno.lottery7.ui.fragments.numbers.DailyResultsFragment;

public class Mega12RowFragment extends DailyResultsFragment<Mega12Draw, Mega12RowBinding> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.calendar_mega12_results_row_layout;
    }

    /**
     * A view holds one click listener, so calling this again for another draw replaces every
     * listener, and taps then report the new draw's values. The first six values come from
     * getNumber1 to getNumber6 and the rest from getNum7 to getNum12. Each view numberN is still
     * paired with slot NUMN, for example number7 with getNum7 and NUM7.
     */
    @Override
    protected void showResults(@NonNull Mega12Draw draw) {
        contentBinding.setDraw(draw);

        contentBinding.number1.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNumber1(), NumberedDraw.NumberSlot.NUM1));
        contentBinding.number2.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNumber2(), NumberedDraw.NumberSlot.NUM2));
        contentBinding.number3.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNumber3(), NumberedDraw.NumberSlot.NUM3));
        contentBinding.number4.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNumber4(), NumberedDraw.NumberSlot.NUM4));
        contentBinding.number5.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNumber5(), NumberedDraw.NumberSlot.NUM5));
        contentBinding.number6.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNumber6(), NumberedDraw.NumberSlot.NUM6));
        contentBinding.number7.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum7(), NumberedDraw.NumberSlot.NUM7));
        contentBinding.number8.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum8(), NumberedDraw.NumberSlot.NUM8));
        contentBinding.number9.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum9(), NumberedDraw.NumberSlot.NUM9));

        contentBinding.number10.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum10(), NumberedDraw.NumberSlot.NUM10));
        contentBinding.number11.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum11(), NumberedDraw.NumberSlot.NUM11));
        contentBinding.number12.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum12(), NumberedDraw.NumberSlot.NUM12));
    }

    @Override
    protected int getWinnerIconRes() {
        return R.drawable.calendar_green_dot_day_background;
    }
}
