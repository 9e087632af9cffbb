package com.dradeno.lottery7.arcade.vaca_toro.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Cows and bulls: a secret of distinct digits is guessed; each guess scores a bull per digit in
 * its right place and a cow per digit of the secret standing in another place. The round is won
 * when every digit is a bull and lost when the attempts run out.
 */
public class GameEngine {

	public static final int MAX_ATTEMPTS = 10;

	private final int digits;
	private final String secretNumber;
	private final List<Attempt> attempts = new ArrayList<>();
	private GameState.Status status = GameState.Status.EN_JUEGO;

	public GameEngine(int digits) {
		this.digits = digits;
		List<Integer> pool = new ArrayList<>();
		for (int i = 0; i <= 9; i++) {
			pool.add(i);
		}
		Collections.shuffle(pool);
		StringBuilder secret = new StringBuilder();
		for (int i = 0; i < digits; i++) {
			secret.append(pool.get(i));
		}
		this.secretNumber = secret.toString();
	}

	/**
	 * Scores the guess and updates the status; ignored once the round is over.
	 */
	public void addAttempt(String guess) {
		if (status != GameState.Status.EN_JUEGO) {
			return;
		}
		int bulls = 0;
		int cows = 0;
		// A digit repeated in the guess counts once against the secret, whose digits are distinct.
		boolean[] counted = new boolean[10];
		for (int i = 0; i < guess.length(); i++) {
			char c = guess.charAt(i);
			if (i < secretNumber.length() && secretNumber.charAt(i) == c) {
				bulls++;
			}
		}
		for (int i = 0; i < guess.length(); i++) {
			char c = guess.charAt(i);
			if (!Character.isDigit(c) || counted[c - '0']) {
				continue;
			}
			counted[c - '0'] = true;
			if (secretNumber.indexOf(c) >= 0) {
				cows++;
			}
		}
		// The digits found anywhere, less those in their right place.
		cows -= bulls;
		attempts.add(new Attempt(guess, bulls, cows));

		if (bulls == digits) {
			status = GameState.Status.ES_GANADOR;
		} else if (attempts.size() >= MAX_ATTEMPTS) {
			status = GameState.Status.ES_PERDEDOR;
		}
	}

	public List<Attempt> getAttempts() {
		return attempts;
	}

	public GameState.Status getStatus() {
		return status;
	}

	public String getSecretNumber() {
		return secretNumber;
	}
}
