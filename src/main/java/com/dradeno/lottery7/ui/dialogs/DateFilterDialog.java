/*
 * A bottom sheet that sets a day filter, sets a month-only filter, or clears the filter on the
 * current display held by ZoneAndGameManager. The layout's buttons carry String tags. onClick
 * compares the tag with string resources and either opens a date picker, whose pick writes the
 * filter, or clears the filter directly. setDate gives the picker's starting date and should be
 * called before showing.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.ClickListenerBinding;
import com.dradeno.lottery7.games.ZoneAndGameManager;

import java.util.Date;

public class DateFilterDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    ClickListenerBinding binding;
    /**
     * Start date for the pickers; when it is null, DatePickerDialog starts at the current date.
     */
    Date date;
    public DateFilterDialog setDate(Date date) {
        this.date = date;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.date_filter_dialog_fragment, container, false);


        binding.setClickListener(this);
        return binding.getRoot();
    }


    @Override
    public void onClick(View view) {
        // The empty default means a view without a String tag matches no branch and only dismisses
        // the sheet.
        String tag = "";

        if (view.getTag() != null && view.getTag() instanceof String) {
            tag = (String) view.getTag();
        }

        if (tag.equals(getString(R.string.seleccionar_fecha))) {

            DatePickerDialog.showDatePickerDialog(getContext(), false, true, getContext().getString(R.string.seleccione_una_fecha), date, null, null,  new DatePickerDialog.DatePickedListener() {
                @Override
                public void onDatePicked(Date selectedDate) {
                    ZoneAndGameManager.getInstance().getCurrentDisplay().setDateFilter(selectedDate, false);
                }
            });
        } else if (tag.equals(getString(R.string.seleccionar_solo_mes))) {

            // The month picker hides both the day and year spinners, and the filter is stored with
            // the month-only flag set to true.
            DatePickerDialog.showDatePickerDialog(getContext(), true, true, getContext().getString(R.string.seleccione_un_mes), date, null, null, new DatePickerDialog.DatePickedListener() {
                @Override
                public void onDatePicked(Date selectedDate) {
                    ZoneAndGameManager.getInstance().getCurrentDisplay().setDateFilter(selectedDate, true);
                }
            });
        } else if (tag.equals(getString(R.string.eliminar_filtro))) {

            // Passing a null date clears the filter without opening a picker.
            ZoneAndGameManager.getInstance().getCurrentDisplay().setDateFilter(null, false);
        }

        // The sheet closes right after a picker opens. The picker's callback writes to the manager
        // singleton, not to this fragment, so it still works after the dismiss.
        dismiss();
    }
}
