// Stand-in for the Answers kit (obfuscated b_2, not served by any registry): keeps the logged events in memory.
package com.a.a.a;

import b.a.a.a.Kit;
import b.a.a.a.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b_2 extends Kit {
    private final List<AnswersEvent> events = new ArrayList<>();

    /** Answers.getInstance: the kit that Fabric was started with. */
    public static b_2 c() {
        b_2 answers = c_2.getKit(b_2.class);
        if (answers == null) {
            throw new IllegalStateException("Fabric was not started with the Answers kit");
        }
        return answers;
    }

    /** Logs an event. */
    public synchronized void a(AnswersEvent event) {
        events.add(event);
    }

    /** The events logged so far, oldest first (for checks). */
    public synchronized List<AnswersEvent> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
