/*
 * Fills one calendar day's row for the twelve-number Mega12Draw inside DailyResultsFragment.
 * showResults binds the draw to the row layout and attaches a CalendarDayClickListener to each of
 * the twelve number views. Each listener carries that view's drawn value and its NumberSlot. The
 * remaining methods give the green-dot winner background and the row layout that contentBinding is
 * built from.
 */
package com.dradeno.lottery7.ui.fragments.numbers.mega6double;

import android.support.annotation.NonNull;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.Mega6DoubleRowBinding;
import com.dradeno.lottery7.model.game.variant.Mega12Draw;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.CalendarFragment.CalendarDayClickListener;
import com.dradeno.lottery7.ui.fragments.numbers.DailyResultsFragment;

public class Mega6DoubleBoxesBinder extends DailyResultsFragment<Mega12Draw, Mega6DoubleRowBinding> {

	@Override
	protected void showResults(@NonNull Mega12Draw ticket) {

        // The draw is bound through setDrawInfo, so the layout reads its values from the draw
        // itself.
        contentBinding.setDrawInfo(ticket);

        // The first six views use the getNumber1 to getNumber6 accessors with slots NUM1 to NUM6.
        // Each view must keep the slot that matches its position.
        contentBinding.num1.setOnClickListener(new CalendarDayClickListener(ticket.getNumber1(), NumberedDraw.NumberSlot.NUM1));
        contentBinding.num2.setOnClickListener(new CalendarDayClickListener(ticket.getNumber2(), NumberedDraw.NumberSlot.NUM2));
        contentBinding.num3.setOnClickListener(new CalendarDayClickListener(ticket.getNumber3(), NumberedDraw.NumberSlot.NUM3));
        contentBinding.num4.setOnClickListener(new CalendarDayClickListener(ticket.getNumber4(), NumberedDraw.NumberSlot.NUM4));
        contentBinding.num5.setOnClickListener(new CalendarDayClickListener(ticket.getNumber5(), NumberedDraw.NumberSlot.NUM5));
        contentBinding.num6.setOnClickListener(new CalendarDayClickListener(ticket.getNumber6(), NumberedDraw.NumberSlot.NUM6));

        // Numbers seven to twelve come from the getNum7 to getNum12 accessors and use slots NUM7
        // to NUM12. For example, num9 is clicked with getNum9 and NUM9.
        contentBinding.num7.setOnClickListener(new CalendarDayClickListener(ticket.getNum7(), NumberedDraw.NumberSlot.NUM7));
        contentBinding.num8.setOnClickListener(new CalendarDayClickListener(ticket.getNum8(), NumberedDraw.NumberSlot.NUM8));
        contentBinding.num9.setOnClickListener(new CalendarDayClickListener(ticket.getNum9(), NumberedDraw.NumberSlot.NUM9));
        contentBinding.num10.setOnClickListener(new CalendarDayClickListener(ticket.getNum10(), NumberedDraw.NumberSlot.NUM10));
        contentBinding.num11.setOnClickListener(new CalendarDayClickListener(ticket.getNum11(), NumberedDraw.NumberSlot.NUM11));
        contentBinding.num12.setOnClickListener(new CalendarDayClickListener(ticket.getNum12(), NumberedDraw.NumberSlot.NUM12));
	}

    @Override
    protected int getWinnerIconRes() {
        // Same winner background as the six-number row, so both calendars mark winning days alike.
        return R.drawable.calendar_green_dot_day_background;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.calendar_mega6double_results_row_layout;
    }
}
