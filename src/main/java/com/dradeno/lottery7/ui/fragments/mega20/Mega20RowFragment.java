/*
 * Shows one day's twenty-number ticket as a calendar results row through the hooks of
 * DailyResultsFragment. showResults binds the whole ticket to the row, then attaches a
 * CalendarFragment.CalendarDayClickListener to each of the twenty number views. Each listener is
 * built from that view's value and its matching slot. The content layout and the winner drawable
 * are given by the other two overrides. The type argument here is Mega20Ticket rather than a draw
 * class, so contentBinding.setDraw receives a ticket.
 */
package com.dradeno.lottery7.ui.fragments.mega20;

import android.support.annotation.NonNull;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.Mega20RowBinding;
import com.dradeno.lottery7.model.game.variant.Mega20Ticket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;
import com.dradeno.lottery7.ui.fragments.numbers.DailyResultsFragment;

public class Mega20RowFragment extends DailyResultsFragment<Mega20Ticket, Mega20RowBinding> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.calendar_mega20_results_row_layout;
    }

    @Override
    protected void showResults(@NonNull Mega20Ticket ticket) {
        contentBinding.setDraw(ticket);
        // The ticket is handed to the binding before any listener is attached; each listener is
        // given only its own value and slot.
        contentBinding.number1.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNumber1(), NumberedDraw.NumberSlot.NUM1));
        contentBinding.number2.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNumber2(), NumberedDraw.NumberSlot.NUM2));
        contentBinding.number3.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNumber3(), NumberedDraw.NumberSlot.NUM3));
        contentBinding.number4.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNumber4(), NumberedDraw.NumberSlot.NUM4));
        contentBinding.number5.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNumber5(), NumberedDraw.NumberSlot.NUM5));
        contentBinding.number6.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNumber6(), NumberedDraw.NumberSlot.NUM6));

        // Views seven to fifteen read their values through the getNumN getters, for example
        // getNum7 for number7 with NUM7.
        contentBinding.number7.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNum7(), NumberedDraw.NumberSlot.NUM7));
        contentBinding.number8.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNum8(), NumberedDraw.NumberSlot.NUM8));
        contentBinding.number9.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNum9(), NumberedDraw.NumberSlot.NUM9));

        contentBinding.number10.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNum10(), NumberedDraw.NumberSlot.NUM10));
        contentBinding.number11.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNum11(), NumberedDraw.NumberSlot.NUM11));
        contentBinding.number12.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNum12(), NumberedDraw.NumberSlot.NUM12));
        contentBinding.number13.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNum13(), NumberedDraw.NumberSlot.NUM13));
        contentBinding.number14.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNum14(), NumberedDraw.NumberSlot.NUM14));
        contentBinding.number15.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNum15(), NumberedDraw.NumberSlot.NUM15));
        // From the sixteenth view the getNumberN getters return, for example getNumber16 for
        // number16 with NUM16.
        contentBinding.number16.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNumber16(), NumberedDraw.NumberSlot.NUM16));
        contentBinding.number17.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNumber17(), NumberedDraw.NumberSlot.NUM17));
        contentBinding.number18.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNumber18(), NumberedDraw.NumberSlot.NUM18));
        contentBinding.number19.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNumber19(), NumberedDraw.NumberSlot.NUM19));
        contentBinding.number20.setOnClickListener(new CalendarFragment.CalendarDayClickListener(ticket.getNumber20(), NumberedDraw.NumberSlot.NUM20));
    }

    @Override
    protected int getWinnerIconRes() {
        return R.drawable.calendar_green_dot_day_background;
    }
}
