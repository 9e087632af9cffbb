/*
 * Shows the game's rules: show inflates the rules layout and displays it inside an AlertDialog
 * with a title and a single OK button.
 */
package com.dradeno.lottery7.arcade.vaca_toro.ui;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.dradeno.lottery7.R;

/**
 * The help of the cows-and-bulls game: a dialog with the rules.
 */
public class ShareHelper {

	public static void show(Activity activity) {
		View rules = LayoutInflater.from(activity).inflate(R.layout.cow_bull_dialog_help_layout, null, false);
		// The OK button has no listener of its own, so pressing it only closes the dialog.
		new AlertDialog.Builder(activity)
				.setTitle(R.string.name_cow_bulls)
				.setView(rules)
				.setPositiveButton(R.string.ok, null)
				.show();
	}
}
