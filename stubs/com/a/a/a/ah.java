// Stand-in for an Answers event (obfuscated ah, not served by any registry): a sign-up with method and detail.
package com.a.a.a;

public class ah extends AnswersEvent {
    public ah() {
        super("signUp");
    }

    public ah a(String method) {
        put("method", method);
        return this;
    }

    public ah b(String detail) {
        put("detail", detail);
        return this;
    }
}
