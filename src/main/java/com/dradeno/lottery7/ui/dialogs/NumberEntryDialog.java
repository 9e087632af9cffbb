/*
 * Builds an alert dialog around an inflated number field. OK passes the typed text to the
 * listener, and the neutral button tells the listener the filter is cleared; both then dismiss the
 * dialog. The field is looked up only after show(), once the dialog holds the inflated view. It
 * then gets a hash-mark hint and a length limit equal to the current game's code. A text watcher
 * keeps OK enabled only while the text is non-empty and all digits.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.DigitUtils;
import com.dradeno.lottery7.binding.AutoCompleteBinding;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * Dialog asking for the number a screen is filtered by: OK hands on the digits typed (up to the
 * current game's code in length), the clear button removes the filter.
 */
public class NumberEntryDialog {

    /**
     * Callbacks of the dialog. onNumberEntered receives the raw text, which by then is at least
     * one digit, because OK is disabled otherwise.
     */
    public interface Listener {
        void onNumberEntered(String number);

        void onNumberCleared();
    }

    public static void show(Activity activity, final Listener listener) {
        // Without an activity nothing is shown and neither callback runs.
        if (activity == null) {
            return;
        }
        // The game's code is used as the digit count. For example, a code of 3 gives hashMarks(3)
        // as the hint and lets at most three characters into the field.
        final int length = ZoneAndGameManager.getInstance().getCurrentGame().getCode();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final AutoCompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.enter_a_number_dialog_fragment, null, false);
        binding.setText(activity.getString(R.string.insert_number_to_calc));
        builder.setView(binding.getRoot());
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The field is found through the dialog given to the callback; it is the same view
                // set as the dialog's content.
                EditText editText = (EditText) ((AlertDialog) dialog).findViewById(R.id.number_to_calc_edit_text);
                listener.onNumberEntered(editText.getText().toString());
                dialog.dismiss();
            }
        });
        builder.setNeutralButton(R.string.eliminar_filtro, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onNumberCleared();
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.show();
        EditText editText = (EditText) dialog.findViewById(R.id.number_to_calc_edit_text);
        editText.setHint(DigitUtils.hashMarks(length));
        // setFilters replaces any filters set in the layout, so only this length filter stays on
        // the field.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});

        final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setTypeface(FontHelper.loadTypeface(activity.getString(R.string.font_bold)));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTypeface(FontHelper.loadTypeface(activity.getString(R.string.font_bold)));
        // OK needs at least one digit, so the number always parses.
        button.setEnabled(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Traces: empty text disables OK, "12" enables it and "1a" disables it.
                // isDigitsOnly alone is true for an empty string, hence the length check.
                button.setEnabled(s.length() > 0 && android.text.TextUtils.isDigitsOnly(s));
            }
        });
    }
}
