/*
 * Shows a caller-supplied title and message in a data-bound layout inside an alert dialog with one
 * bold OK button.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.DualTextBaseBinding;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class CommonDialog {

    public static void showCommonDialog(Context context, String title, String message) {
        final DualTextBaseBinding dualTextBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_dialog_layout, null, false);

        // The chain shows the dialog before styling, because the positive button exists only after
        // show().
        new AlertDialog.Builder(context)
                .setView(dualTextBaseBinding.getRoot())
                .setPositiveButton(R.string.ok, null)
                .show().getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(FontHelper.loadTypeface(context.getString(R.string.font_bold)));

        // The title goes into secondText and the message into firstText; they are filled after the
        // dialog is already visible.
        dualTextBaseBinding.secondText.setText(title);
        dualTextBaseBinding.firstText.setText(message);
    }

}
