package com.dradeno.lottery7.arcade.vaca_toro.model;

/**
 * State of a cows-and-bulls round.
 */
public class GameState {

	public enum Status {
		/** The round is running: the secret is not found and attempts remain. */
		EN_JUEGO,
		/** The secret was found. */
		ES_GANADOR,
		/** The attempts ran out before the secret was found. */
		ES_PERDEDOR
	}
}
