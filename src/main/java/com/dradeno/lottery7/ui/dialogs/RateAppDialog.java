/*
 * Prompts the user to rate the app. Rate opens the app's store page through an ACTION_VIEW intent
 * and records in preferences that the user rated. Any dismissal, including the one after Rate,
 * records that the prompt should not show again. A screen view is logged when the dialog appears.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.Analytics;
import com.dradeno.lottery7.binding.ViewBindingBase;
import com.dradeno.lottery7.ui.adapters.FontHelper;
import com.dradeno.lottery7.ui.fragments.ScreenName;

public class RateAppDialog {

    public static void showRateAppDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        final ViewBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rate_app_dialog_fragment, null, false);
        builder.setView(binding.getRoot());
        builder.setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=com.dradeno.lottery7"));
                context.startActivity(intent);

                // The flag is written after the store page has been requested; apply() saves it
                // asynchronously.
                Lottery7App.getInstance().getPreferences().edit().putBoolean("ALREADY_RATE_PREF", true).apply();
            }
        });

        // This fires however the dialog closes, so SHOW_RATE_PREF is cleared whether or not the
        // user rates.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Lottery7App.getInstance().getPreferences().edit().putBoolean("SHOW_RATE_PREF", false).apply();
            }
        });
        AlertDialog dialog = builder.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(FontHelper.loadTypeface(context.getString(R.string.font_bold)));

        //Log event
        Analytics.logScreenView(ScreenName.RATE_OUR_APP_DIALOG);

    }
}
