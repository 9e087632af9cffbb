/*
 * Wraps a data-bound DatePicker in an alert dialog and reports the picked date to a listener when
 * OK is pressed. showDatePickerDialog seeds the picker from the initial date or the current time,
 * hides the requested spinners, applies the optional bounds and shows the dialog.
 * notifyDateSelected builds a Date from the picker's year, month and day. hideSpinners reaches
 * into the platform picker's private fields by reflection.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.DatePickerBaseBinding;
import com.dradeno.lottery7.ui.adapters.FontHelper;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class DatePickerDialog {

    /**
     * text is bound as the layout's heading. monthOnly hides the day spinner and hideYear hides
     * the year spinner. A null maxDate or minDate leaves that bound unset.
     */
    public static void showDatePickerDialog(Context context, boolean monthOnly, boolean hideYear, String text, @Nullable Date initialDate, @Nullable Date maxDate, @Nullable Date minDate, final DatePickedListener listener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        final DatePickerBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_picker_dialog_fragment, null, false);
        binding.setDate(text);

        builder.setView(binding.getRoot());

        builder.setCancelable(true);

        Calendar calendar = Calendar.getInstance();
        if (initialDate != null) {
            calendar.setTime(initialDate);
        } else {
            calendar.setTime(new Date());
        }

        // Calendar.MONTH is zero-based, which is the base DatePicker.init expects, so March
        // arrives as 2 and is passed unchanged.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        hideSpinners(binding.datePicker, hideYear, monthOnly);

        // No change listener is set; the value is read only when OK is pressed.
        binding.datePicker.init(year, month, day, null);

        if (maxDate != null){
            binding.datePicker.setMaxDate(maxDate.getTime());
        }

        if (minDate != null){
            binding.datePicker.setMinDate(minDate.getTime());
        }

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                notifyDateSelected(binding.datePicker.getYear(), binding.datePicker.getMonth(), binding.datePicker.getDayOfMonth(), listener);

                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.show();
        // The buttons are styled after show(), once they exist.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(FontHelper.loadTypeface(context.getString(R.string.font_bold)));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(FontHelper.loadTypeface(context.getString(R.string.font_bold)));
    }

    /**
     * Starts from the current time and overwrites only year, month and day, so the Date keeps the
     * current time of day. Year Y, month 2 and day 15 give the 15th of March of Y at the present
     * hour and minute. In month-only mode the hidden day spinner still supplies its day.
     */
    private static void notifyDateSelected(int year, int month, int day, DatePickedListener listener){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        // A null listener is allowed; the built date is then discarded.
        if (listener != null){
            listener.onDatePicked(calendar.getTime());
        }
    }

    /**
     * Hides the year and/or day spinners of the date picker by reflection.
     *
     * @param datePicker The date picker.
     * @param hideYear  Whether to hide the year spinner.
     * @param hideDay    Whether to hide the day spinner.
     */
    static void hideSpinners(DatePicker datePicker, boolean hideYear, boolean hideDay) {
        try {
            // getDeclaredFields lists only fields declared on the runtime class itself, not on its
            // superclasses.
            Field[] fields = datePicker.getClass().getDeclaredFields();
            boolean yearDone = !hideYear;
            boolean dayDone = !hideDay;
            // Each done flag starts true when its spinner need not be hidden, so the loop can stop
            // as soon as every requested spinner is gone.
            boolean iterationFinished = false;

            for (int i = 0; i < fields.length && !iterationFinished; i++) {
                // From Lollipop on, the spinners are searched for in the object held in mDelegate;
                // earlier versions look on the picker itself. If no field with the expected name
                // is found, nothing is hidden and no error is raised.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (fields[i].getName().equals("mDelegate")) {

                        fields[i].setAccessible(true);

                        Object delegate = fields[i].get(datePicker);

                        Field[] fieldsDelegate = delegate.getClass().getDeclaredFields();
                        for (int j = 0; j < fieldsDelegate.length && !iterationFinished; j++) {
                            if ((fieldsDelegate[j].getName().equals("mDaySpinner") && hideDay)
                                    || (fieldsDelegate[j].getName().equals("mYearSpinner") && hideYear)) {
                                fieldsDelegate[j].setAccessible(true);

                                View view = (View) fieldsDelegate[j].get(delegate);
                                // GONE also removes the spinner from layout, so the remaining
                                // spinners close the gap.
                                view.setVisibility(View.GONE);

                                if (fieldsDelegate[j].getName().equals("mDaySpinner")) {
                                    dayDone = true;
                                }
                                if (fieldsDelegate[j].getName().equals("mYearSpinner")) {
                                    yearDone = true;
                                }
                                // With hideDay true and hideYear false, yearDone starts true, so
                                // finding mDaySpinner alone ends both loops.
                                if (dayDone && yearDone) {
                                    iterationFinished = true;
                                }
                            }
                        }
                    }
                } else {
                    if ((fields[i].getName().equals("mDaySpinner") && hideDay)
                            || (fields[i].getName().equals("mYearSpinner") && hideYear)) {
                        fields[i].setAccessible(true);

                        View view = (View) fields[i].get(datePicker);
                        view.setVisibility(View.GONE);

                        if (fields[i].getName().equals("mDaySpinner")) {
                            dayDone = true;
                        }
                        if (fields[i].getName().equals("mYearSpinner")) {
                            yearDone = true;
                        }
                        if (dayDone && yearDone) {
                            iterationFinished = true;
                        }
                    }
                }
            }
        } catch (IllegalAccessException iae) {
            // Only IllegalAccessException is caught; any spinner already hidden before the failure
            // stays hidden.
            iae.printStackTrace();
        }
    }

    /**
     * Receives the picked date carrying the current time of day.
     */
    public interface DatePickedListener{
        void onDatePicked(Date selectedDate);
    }
}
