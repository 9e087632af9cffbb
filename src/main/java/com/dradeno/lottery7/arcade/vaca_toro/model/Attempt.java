package com.dradeno.lottery7.arcade.vaca_toro.model;

/**
 * One scored guess: the guess itself (name), its bulls (right digit in the right place, the
 * value) and its cows (right digit in the wrong place, the date column of the row).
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
		return String.valueOf(bulls);
	}

	public String getDate() {
		return String.valueOf(cows);
	}
}
