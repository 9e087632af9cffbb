package com.dradeno.lottery7.arcade.vaca_toro.model;

import com.common.app.CommonApplication;
import com.dradeno.lottery7.R;

/**
 * One scored guess: the guess itself (name), its bulls (right digit in the right place, the
 * value) and its cows (right digit in the wrong place, the date column of the row), each
 * value and date worded so that the row says which count it is.
 */
public class Attempt {

	public String name;
	int bulls;
	int cows;

	public Attempt(String guess, int bulls, int cows) {
		this.name = guess;
		this.bulls = bulls;
		this.cows = cows;
	}

	public int getBulls() {
		return bulls;
	}

	public int getCows() {
		return cows;
	}

	public String getValue() {
		return CommonApplication.getInstance().getString(R.string.cow_bull_bulls, bulls);
	}

	public String getDate() {
		return CommonApplication.getInstance().getString(R.string.cow_bull_cows, cows);
	}
}
