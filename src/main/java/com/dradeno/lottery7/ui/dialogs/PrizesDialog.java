/*
 * Shows a game's prize table in an alert dialog. This happens only when prize data exists, the
 * context is non-null and the date is a draw date; otherwise nothing is shown. The prize rows fill
 * a recycler, and each bound row gets the color, with an icon on one row for one game type.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.common.binding.view.BindingAdapter;
import com.common.binding.view.OnAdapterBindListener;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.CompactRowBinding;
import com.dradeno.lottery7.binding.ExtraDataGamesDialogBinding;
import com.dradeno.lottery7.cabala.PrizeTable;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.ui.adapters.FontHelper;

import java.util.Date;

public class PrizesDialog {

    public static void showPrizesDialog(Context context, final BaseGame game, Date initialDate, @ColorInt final int color) {
        // The table is loaded before the checks, so it is loaded even when no dialog follows.
        PrizeTable prizeTable = game.loadGameData();

        if (prizeTable != null && context != null && prizeTable.isOnDrawDate(initialDate)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            // The binding is inflated without a parent and is attached only through setView.
            ExtraDataGamesDialogBinding spinnerBinding = ExtraDataGamesDialogBinding.inflate(LayoutInflater.from(context));

            builder.setView(spinnerBinding.getRoot());
            builder.setPositiveButton(R.string.ok, null);
            // The button is styled right after show(); the heading, color and rows are bound to
            // the visible dialog afterwards.
            builder.show().getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(FontHelper.loadTypeface((context.getString(R.string.font_bold))));

            String title = context.getString(R.string.premiaciones);

            spinnerBinding.setText(title);
            spinnerBinding.setColor(color);
            // Rows are built for this game's type.
            spinnerBinding.recycler.setData(prizeTable.buildPrizes(game.getGameType()));
            spinnerBinding.recycler.setOnAdapterBindListener(new OnAdapterBindListener<PrizeTable.Prize>() {
                @Override
                public void onBind(BindingAdapter.BindingViewHolder holder, PrizeTable.Prize item) {
                    // 53 is the id of the row binding variable that receives the color
                    holder.getBinding().setVariable(53, color);

                    // getAdapterPosition is zero-based, so for that game type the icon shows on
                    // the fifth row. Every other row hides it explicitly, which also resets
                    // recycled rows that showed it before.
                    if (game.getGameType().equals(Game.GameType.DUPLASENA) && holder.getAdapterPosition() == 4){
                        ((CompactRowBinding) holder.getBinding()).icon.setVisibility(View.VISIBLE);
                    } else {
                        ((CompactRowBinding) holder.getBinding()).icon.setVisibility(View.GONE);
                    }
                }
            });
        }

    }
}
