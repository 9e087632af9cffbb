package com.dradeno.lottery7.games;

import android.support.v4.app.Fragment;

/**
 * A GameScreen represents a UI Screen
 */
public interface GameScreen {
    /**
     * Implementations display content for a zone and report actions through this listener.
     */
    void setListener(GameListener listener);
    void setZone(Zone zone);
    void setLoading(boolean loading);
    Fragment getFragment();
}
