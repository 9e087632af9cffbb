/*
 * Shows a non-cancelable alert whose OK button stays disabled until the user ticks the layout's
 * checkbox; OK then runs the caller's listener.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CompoundButton;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.CheckableItemBaseBinding;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class SimulationDialog {

    public static void showSimulationDialog(Context context, DialogInterface.OnClickListener positiveButtonListener){
        final CheckableItemBaseBinding checkableItemBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.only_simulation_dialog_layout, null, false);

        final Button positiveButton = new AlertDialog.Builder(context)
                .setView(checkableItemBaseBinding.getRoot())
                .setCancelable(false)
                .setPositiveButton(R.string.ok, positiveButtonListener)
                .show().getButton(AlertDialog.BUTTON_POSITIVE);

        positiveButton.setTypeface(FontHelper.loadTypeface(context.getString(R.string.font_bold)));
        // OK is disabled right after show(), when the button exists.
        positiveButton.setEnabled(false);

        checkableItemBaseBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unticking the box disables OK again.
                positiveButton.setEnabled(isChecked);
            }
        });

    }
}
