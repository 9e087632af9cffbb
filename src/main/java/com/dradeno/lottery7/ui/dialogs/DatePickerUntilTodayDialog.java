/*
 * Opens the shared date picker with day, month and year all visible, caps it at the current
 * moment, and forwards the pick to a DateChoiceListener.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dradeno.lottery7.R;

import java.util.Calendar;
import java.util.Date;

public class DatePickerUntilTodayDialog {

    public static void showDatePickerUntilToday(Context context, @NonNull Date initialDate, @NonNull final DateChoiceListener listener){

        // The maximum is taken when the dialog opens, so today is the last selectable day.
        DatePickerDialog.showDatePickerDialog(context, false, false, context.getString(R.string.seleccione_una_fecha), initialDate, Calendar.getInstance().getTime(), null, new DatePickerDialog.DatePickedListener() {
            @Override
            public void onDatePicked(Date selectedDate) {
                listener.onDateChosen(selectedDate);
            }
        });

    }

    public interface DateChoiceListener{
        void onDateChosen(Date selectedDate);
    }
}
