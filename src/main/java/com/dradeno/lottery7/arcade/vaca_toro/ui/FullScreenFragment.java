package com.dradeno.lottery7.arcade.vaca_toro.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.arcade.vaca_toro.model.GameState;
import com.dradeno.lottery7.binding.BaseWinPopUpBinding;

/**
 * End-of-round pop-up laid over the game: the win or the loss, with the secret number. The left
 * button plays again, the right one goes on; either closes the pop-up first.
 */
public class FullScreenFragment extends Fragment implements View.OnClickListener {

	public interface Listener {
		GameState.Status getGameStatus();

		void onFullScreenClosed(Boolean playAgain);

		String getSecretNumber();
	}

	Listener listener;
	BaseWinPopUpBinding binding;

	public FullScreenFragment() {
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.cows_and_bulls_input_dialog_layout, container, false);
		boolean won = listener != null && listener.getGameStatus() == GameState.Status.ES_GANADOR;
		binding.layoutWin.setVisibility(won ? View.VISIBLE : View.GONE);
		binding.layoutNo.setVisibility(won ? View.GONE : View.VISIBLE);
		if (listener != null) {
			binding.amountText.setText(listener.getSecretNumber());
		}
		binding.leftButton.setOnClickListener(this);
		binding.rightButton.setOnClickListener(this);
		// The pop-up takes every touch, so the board under it does not react.
		binding.getRoot().setClickable(true);
		return binding.getRoot();
	}

	@Override
	public void onClick(View v) {
		boolean playAgain = v == binding.leftButton;
		close();
		if (listener != null) {
			listener.onFullScreenClosed(playAgain);
		}
	}

	void close() {
		if (getFragmentManager() != null) {
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
		}
	}
}
