/*
 * Declaration order matters: BetStore sorts same-draw tickets by ordinal, NONE first.
 */
package com.dradeno.lottery7.model;

public enum PrizeStatus {
    NONE,
    WINNER,
    WINNER_WAS_A_FAV
}
