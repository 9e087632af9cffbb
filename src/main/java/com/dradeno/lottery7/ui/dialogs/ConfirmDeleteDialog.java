/*
 * Asks the user to confirm a deletion. A data-bound icon row sits in an alert dialog whose delete
 * button runs the caller's listener and whose cancel button only closes the dialog.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.IconRowBaseBinding;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class ConfirmDeleteDialog {

    public static void showConfirmDeleteDialog(Context context, DialogInterface.OnClickListener positiveButtonListener){
        final IconRowBaseBinding iconRowBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.confirm_delete_dialog_fragment, null, false);

        // A null negative listener makes cancel a plain dismiss, so the caller's listener is the
        // only path to the deletion.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(iconRowBaseBinding.getRoot())
                .setPositiveButton(R.string.eliminar, positiveButtonListener)
                .setNegativeButton(R.string.cancelar, null)
                .show();

        // Both buttons can be styled only now, after show() has created them.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(FontHelper.loadTypeface((context.getString(R.string.font_bold))));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(FontHelper.loadTypeface((context.getString(R.string.font_bold))));

    }
}
