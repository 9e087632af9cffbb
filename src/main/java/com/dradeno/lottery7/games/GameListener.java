/*
 * Callbacks for a chosen zone and for a refresh request.
 */
package com.dradeno.lottery7.games;

public interface GameListener {
    void onZoneSelected(Zone zone);
    void onRefresh();
}
