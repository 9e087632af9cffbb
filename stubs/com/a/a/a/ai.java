// Stand-in for an Answers event (obfuscated ai, not served by any registry): a named event with success flag.
package com.a.a.a;

public class ai extends AnswersEvent {
    public ai() {
        super("event");
    }

    public ai a(String name) {
        put("name", name);
        return this;
    }

    public ai a(boolean success) {
        put("success", success);
        return this;
    }
}
