// Stand-in for an Answers custom event (obfuscated m, not served by any registry): a named event with key/value attributes.
package com.a.a.a;

public class m extends AnswersEvent {
    public m(String name) {
        super(name);
    }

    public m a(String key, String value) {
        put(key, value);
        return this;
    }
}
