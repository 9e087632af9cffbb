/*
 * A bottom sheet of actions for one played number. setup stores the number, the showAll flag and
 * the listener, and must run before the sheet is created, because onCreateView builds the label
 * from them. onResume picks the visible action boxes from the current game and display. A click on
 * a view tagged with a NumberAction goes to the listener, and the sheet then closes. show and
 * dismiss log exceptions instead of throwing them.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.util.LogUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.DigitUtils;
import com.dradeno.lottery7.binding.ActionBarBaseBinding;
import com.dradeno.lottery7.cabala.Playable;
import com.dradeno.lottery7.games.ZoneAndGameManager;

public class NumberActionsDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    boolean showAll;
    Playable playedNumber;
    NumberActionListener listener;
    ActionBarBaseBinding binding;


    public NumberActionsDialog setup(Playable playedNumber, boolean showAll, NumberActionListener listener) {
        this.playedNumber = playedNumber;
        this.showAll = showAll;
        this.listener = listener;

        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.number_actions_fragment_layout, container, false);

        if (playedNumber != null && ZoneAndGameManager.getInstance().getCurrentGame() != null) {
            // The padding length is the current game's code when showAll is true and 2 otherwise.
            binding.setLabel(DigitUtils.padToLength(playedNumber.getNumber(), showAll ? ZoneAndGameManager.getInstance().getCurrentGame().getCode() : 2));
        } else {
            // A dash appears when there is no number or no current game.
            binding.setLabel("-");
        }

        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The rules run in order, and later ones override earlier ones. showAll shows the second
        // and third boxes, a bonus-ball game hides all three, an active date filter hides the
        // second, and a number within the game's range shows the first again.
        binding.secondBox.setVisibility(showAll ? View.VISIBLE : View.GONE);
        binding.thirdBox.setVisibility(showAll ? View.VISIBLE : View.GONE);

        // Unlike onCreateView, this step requires a current game to be set.
        if (ZoneAndGameManager.getInstance().getCurrentGame().hasBonusBall()) {
            binding.firstBox.setVisibility(View.GONE);
            binding.secondBox.setVisibility(View.GONE);
            binding.thirdBox.setVisibility(View.GONE);
        }

        if (ZoneAndGameManager.getInstance().getCurrentDisplay().isDateFilterActive()) {
            binding.secondBox.setVisibility(View.GONE);
        }

        if (playedNumber != null && playedNumber.getNumber() <= ZoneAndGameManager.getInstance().getCurrentGame().getNumberRange()) {
            binding.firstBox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // A view without a NumberAction tag, or a missing listener, only dismisses the sheet.
        if (view.getTag() != null && view.getTag() instanceof NumberActionListener.NumberAction && listener != null) {

            listener.onActionSelected(playedNumber, (NumberActionListener.NumberAction) view.getTag(), showAll);
        }

        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // Exceptions raised while showing are logged, not rethrown, so the caller continues
        // normally.
        try {
            super.show(manager, tag);
        } catch (Exception exception) {
            LogUtils.printException(exception);
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception exception) {
            LogUtils.printException(exception);
        }
    }
}
