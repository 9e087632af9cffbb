/*
 * Shows the about screen: a data-bound layout is placed in an alert dialog with one OK button.
 * After the dialog is shown, the button font and the version label are set, and a screen view is
 * logged for analytics.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.Analytics;
import com.dradeno.lottery7.binding.AboutUsDialogBinding;
import com.dradeno.lottery7.ui.adapters.FontHelper;
import com.dradeno.lottery7.ui.fragments.ScreenName;

public class AboutUsDialog {

    public static void showAboutUsDialog(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        AboutUsDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.about_us_dialog_fragment, null, false);
        builder.setView(binding.getRoot());
        builder.setPositiveButton(R.string.ok, null);

        AlertDialog dialog = builder.show();

        // getButton returns a view only after show() has created the dialog, so the typeface is
        // set here and not on the builder.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(FontHelper.loadTypeface(context.getString(R.string.font_bold)));

        // The version format string gets the app's version name as its only argument.
        binding.versionText.setText(String.format(context.getString(R.string.version), Lottery7App.getInstance().getVersionName()));

        //Log event
        Analytics.logScreenView(ScreenName.ABOUT_US_DIALOG);

    }
}
