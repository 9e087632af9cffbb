package com.dradeno.lottery7.bet.results;

import com.dradeno.lottery7.cache.results.ElevenNumberDrawCache;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.games.Zone;

/**
 * Draws of the twelve-number game (All or Nothing), read and stored like the other twelve-number
 * draws.
 */
public class Draw12LoaderWithMult extends ElevenNumberDrawCache {

    public Draw12LoaderWithMult(Zone settings, BaseGame game) {
        super(settings, game);
    }
}
