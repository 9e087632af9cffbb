// Stand-in for an Answers event (obfuscated s, not served by any registry): a game start with the game name.
package com.a.a.a;

public class s extends AnswersEvent {
    public s() {
        super("gameStart");
    }

    public s a(String game) {
        put("game", game);
        return this;
    }
}
