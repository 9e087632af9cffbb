// Stand-in for an Answers event (obfuscated l, not served by any registry): a screen view with screen, section and, after a sign-in, its method.
package com.a.a.a;

public class l extends AnswersEvent {
    public l() {
        super("screenView");
    }

    public l b(String screen) {
        put("screen", screen);
        return this;
    }

    public l c(String section) {
        put("section", section);
        return this;
    }

    public l a(String method) {
        put("method", method);
        return this;
    }
}
