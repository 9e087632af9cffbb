/*
 * Shows a title-and-message alert with an OK button only while the app-level coming-soon switch is
 * on; otherwise the call does nothing.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;

public class ComingSoonDialog {

    public static void showComingSoonDialog(Context context) {
        if (Lottery7App.isComingSoonEnabled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.comming_soon_title);
            builder.setMessage(R.string.comming_soon_msg);

            builder.setPositiveButton(R.string.ok, null);

            builder.show();

        }
    }
}
