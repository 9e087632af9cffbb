/*
 * Asks for a number whose length equals the current game's code. After show(), the edit text gets
 * a hash-mark hint, a length filter capped at the code, and a watcher that enables OK only at
 * exactly that length. OK passes the raw text to the listener, which may be null.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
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

public class NumberInputDialog {

    public interface NumberInputListener{
        void onNumberEntered(String number);
    }

    public static void showNumberInputDialog(Context context, @Nullable final NumberInputListener listener) {
        showNumberInputDialogWithTitle(context, R.string.insert_number_to_calc, listener);
    }

    /**
     * textToShow is a string resource id; it is resolved here and bound as the layout's heading.
     */
    public static void showNumberInputDialogWithTitle(Context context, int textToShow, @Nullable final NumberInputListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        final AutoCompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.enter_a_number_dialog_fragment, null, false);
        binding.setText(context.getString(textToShow));

        builder.setView(binding.getRoot());

        builder.setCancelable(true);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The field is found again through the dialog handed to the click, not captured
                // from the outer scope.
                AlertDialog dialogLocal = (AlertDialog) dialog;

                EditText editText = (EditText) dialogLocal.findViewById(R.id.number_to_calc_edit_text);

                if (listener!=null){
                    // The text is passed unparsed, so leading zeros are kept. Its length always
                    // equals the code, because OK is enabled only then.
                    listener.onNumberEntered(editText.getText().toString());
                }

                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.show();
        // findViewById on the dialog works only after show() has installed the content view.
        EditText editText = (EditText) dialog.findViewById(R.id.number_to_calc_edit_text);
        editText.setHint(DigitUtils.hashMarks(ZoneAndGameManager.getInstance().getCurrentGame().getCode()));

        final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setTypeface(FontHelper.loadTypeface(context.getString(R.string.font_bold)));

        // With a code of 4, the filter rejects a fifth character.
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(ZoneAndGameManager.getInstance().getCurrentGame().getCode())});
        // OK starts disabled because the field starts empty; only the watcher re-enables it.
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
                // The current game is read on every change. With a code of 4, three characters
                // keep OK off and the fourth turns it on; deleting one turns it off again.
                button.setEnabled(s.length() == ZoneAndGameManager.getInstance().getCurrentGame().getCode());
            }
        });
    }
}
