/*
 * Fills one calendar day's Mega 6 result row inside DailyResultsFragment. showResults hands the
 * ticket to the row's data binding, then makes each of the six number texts clickable with its own
 * CalendarDayClickListener. The other two methods supply the green-dot background for winning days
 * and the row layout the base class inflates, which contentBinding then refers to.
 */
package com.dradeno.lottery7.ui.fragments.numbers.mega6;

import android.support.annotation.NonNull;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.TicketHeaderBindingBase;
import com.dradeno.lottery7.model.game.variant.Mega6Ticket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.CalendarFragment.CalendarDayClickListener;
import com.dradeno.lottery7.ui.fragments.numbers.DailyResultsFragment;

public class Mega6RowsBinder extends DailyResultsFragment<Mega6Ticket, TicketHeaderBindingBase> {

	@Override
	protected void showResults(@NonNull Mega6Ticket ticket) {

		// The whole ticket goes to the data-binding layout. The listeners are added afterwards and
		// separately, because each text view needs its own number and slot.
		contentBinding.setItem(ticket);

        // Each listener pairs the drawn value with its position: firstText gets number1 with NUM1,
        // sixthText gets number6 with NUM6. Swapping a slot here would report the number under the
        // wrong position.
        contentBinding.firstText.setOnClickListener(new CalendarDayClickListener(ticket.getNumber1(), NumberedDraw.NumberSlot.NUM1));
        contentBinding.secondText.setOnClickListener(new CalendarDayClickListener(ticket.getNumber2(), NumberedDraw.NumberSlot.NUM2));
        contentBinding.thirdText.setOnClickListener(new CalendarDayClickListener(ticket.getNumber3(), NumberedDraw.NumberSlot.NUM3));
        contentBinding.fourthText.setOnClickListener(new CalendarDayClickListener(ticket.getNumber4(), NumberedDraw.NumberSlot.NUM4));
        contentBinding.fifthText.setOnClickListener(new CalendarDayClickListener(ticket.getNumber5(), NumberedDraw.NumberSlot.NUM5));
        contentBinding.sixthText.setOnClickListener(new CalendarDayClickListener(ticket.getNumber6(), NumberedDraw.NumberSlot.NUM6));
	}

    @Override
    protected int getWinnerIconRes() {
        // The same green-dot day background is returned whatever the ticket holds.
        return R.drawable.calendar_green_dot_day_background;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.calendar_mega6_results_row_layout;
    }
}
