// Stand-in for Firebase Messaging (not served by any registry): records the topics subscribed to, in memory.
package com.google.firebase.messaging;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized void subscribeToTopic(@NonNull String topic) {
        topics.add(topic);
    }

    public synchronized void unsubscribeFromTopic(@NonNull String topic) {
        topics.remove(topic);
    }

    /** The topics subscribed to now (for checks). */
    public synchronized Set<String> getSubscribedTopics() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
    }
}
