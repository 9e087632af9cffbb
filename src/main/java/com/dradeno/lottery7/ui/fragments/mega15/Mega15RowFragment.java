/*
 * Shows one day's fifteen-number draw as a calendar results row by filling in the hooks of
 * DailyResultsFragment. showResults first gives the whole draw to the row binding and then wires a
 * click listener onto each of the fifteen number views. Each
 * CalendarFragment.CalendarDayClickListener is built from that view's value and its matching slot.
 * A tap therefore reports which number was hit and at which position. The row layout and the
 * winner drawable come from the two remaining overrides.
 */
package com.dradeno.lottery7.ui.fragments.mega15;

import android.support.annotation.NonNull;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.Mega15RowBinding;
import com.dradeno.lottery7.model.game.variant.Mega15Draw;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.numbers.DailyResultsFragment;

public class Mega15RowFragment extends DailyResultsFragment<Mega15Draw, Mega15RowBinding> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.calendar_mega15_results_row_layout;
    }

    @Override
    protected void showResults(@NonNull Mega15Draw draw) {
        contentBinding.setDraw(draw);

        // The first six values are read with getNumber1 to getNumber6, each paired with the slot
        // of the same index.
        contentBinding.number1.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNumber1(), NumberedDraw.NumberSlot.NUM1));
        contentBinding.number2.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNumber2(), NumberedDraw.NumberSlot.NUM2));
        contentBinding.number3.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNumber3(), NumberedDraw.NumberSlot.NUM3));
        contentBinding.number4.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNumber4(), NumberedDraw.NumberSlot.NUM4));
        contentBinding.number5.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNumber5(), NumberedDraw.NumberSlot.NUM5));
        contentBinding.number6.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNumber6(), NumberedDraw.NumberSlot.NUM6));

        // From the seventh view on, values come from the getNumN getters instead of getNumberN.
        // The pairing is unchanged: number7 gets getNum7 with NUM7, and so on up to number15.
        contentBinding.number7.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum7(), NumberedDraw.NumberSlot.NUM7));
        contentBinding.number8.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum8(), NumberedDraw.NumberSlot.NUM8));
        contentBinding.number9.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum9(), NumberedDraw.NumberSlot.NUM9));

        contentBinding.number10.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum10(), NumberedDraw.NumberSlot.NUM10));
        contentBinding.number11.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum11(), NumberedDraw.NumberSlot.NUM11));
        contentBinding.number12.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum12(), NumberedDraw.NumberSlot.NUM12));
        contentBinding.number13.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum13(), NumberedDraw.NumberSlot.NUM13));
        contentBinding.number14.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum14(), NumberedDraw.NumberSlot.NUM14));
        contentBinding.number15.setOnClickListener(new CalendarFragment.CalendarDayClickListener(draw.getNum15(), NumberedDraw.NumberSlot.NUM15));
    }

    @Override
    protected int getWinnerIconRes() {
        return R.drawable.calendar_green_dot_day_background;
    }
}
