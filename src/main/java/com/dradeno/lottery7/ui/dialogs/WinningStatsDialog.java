/*
 * Copies the given stats, sorts the copy by WinningStats' natural order, binds it to a recycler in
 * an inflated layout and shows it in an alert dialog. The positive button runs the caller's
 * listener, and the negative button only closes the dialog.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.TextRecyclerBinding;
import com.dradeno.lottery7.cabala.WinningStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * How often a bet would have won in past draws, one row per matched-slot count (most matched
 * first); the annotate button hands on to the caller's listener.
 */
public class WinningStatsDialog {

    public static void show(@Nullable Activity activity, @Nullable List<WinningStats> stats,
                            @Nullable DialogInterface.OnClickListener onAnnotate) {
        // A missing or finishing activity shows nothing, so onAnnotate never runs.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Sorting a copy leaves the caller's list untouched. Null stats give an empty list and so
        // an empty dialog. Collections.sort needs WinningStats to be Comparable.
        List<WinningStats> rows = stats != null ? new ArrayList<>(stats) : new ArrayList<WinningStats>();
        Collections.sort(rows);

        TextRecyclerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.winning_history_dialog_fragment, null, false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setData(rows);

        // A null onAnnotate still shows the button, and tapping it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.menu_annotate, onAnnotate)
                .setNegativeButton(R.string.cancelar, null)
                .show();
    }
}
