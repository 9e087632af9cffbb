package com.dradeno.lottery7.cabala;

import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.proguard.Keep;

/**
 * One suggested number of a digit game as the server sends it: {"type", "number"}.
 */
@Keep
public class BaseSuggestion {

    @Keep
    SuggestionBall.SuggestionType type;
    @Keep
    int number;

    public SuggestionBall toSuggestion() {
        return new SuggestionBall(number, ZoneAndGameManager.getInstance().getCurrentGame().getCode(), type, null, null);
    }
}
