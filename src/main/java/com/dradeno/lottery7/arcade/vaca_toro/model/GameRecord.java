package com.dradeno.lottery7.arcade.vaca_toro.model;

import android.support.annotation.NonNull;

/**
 * A won round kept in the best results: the player's name, the time on the clock ("MM:SS" or
 * "H:MM:SS") and the attempts used. Better records come first: fewer attempts, then less time.
 */
public class GameRecord implements Comparable<GameRecord> {

	String name;
	String time;
	int attempts;

	public GameRecord(String name, String time, int attempts) {
		this.name = name;
		this.time = time;
		this.attempts = attempts;
	}

	public String getStatus() {
		return name;
	}

	public String getDate() {
		return time;
	}

	public String getValue() {
		return String.valueOf(attempts);
	}

	/**
	 * The clock text in seconds.
	 */
	long getSeconds() {
		long seconds = 0;
		if (time != null) {
			for (String part : time.trim().split(":")) {
				try {
					seconds = seconds * 60 + Long.parseLong(part.trim());
				} catch (NumberFormatException e) {
					return Long.MAX_VALUE;
				}
			}
		}
		return seconds;
	}

	@Override
	public int compareTo(@NonNull GameRecord other) {
		if (attempts != other.attempts) {
			return attempts < other.attempts ? -1 : 1;
		}
		long seconds = getSeconds();
		long otherSeconds = other.getSeconds();
		return seconds < otherSeconds ? -1 : (seconds == otherSeconds ? 0 : 1);
	}
}
