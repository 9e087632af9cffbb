// Stand-in for an Answers event (obfuscated y, not served by any registry): a search with its query.
package com.a.a.a;

public class y extends AnswersEvent {
    public y() {
        super("search");
    }

    public y a(String query) {
        put("query", query);
        return this;
    }
}
