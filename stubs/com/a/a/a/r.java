// Stand-in for an Answers event (obfuscated r, not served by any registry): a game result with win flag, game name, attempts.
package com.a.a.a;

public class r extends AnswersEvent {
    public r() {
        super("gameResult");
    }

    public r a(boolean win) {
        put("win", win);
        return this;
    }

    public r a(String game) {
        put("game", game);
        return this;
    }

    public r a(int attempts) {
        put("attempts", attempts);
        return this;
    }
}
