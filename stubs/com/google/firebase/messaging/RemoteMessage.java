// Stand-in for Firebase's RemoteMessage (not served by any registry): sender, data and an optional notification body.
package com.google.firebase.messaging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * Built here from plain values; the library's RemoteMessage is built from a Bundle or its
     * Builder.
     */
    public RemoteMessage(String from, @Nullable Map<String, String> data, @Nullable String notificationBody) {
        this.from = from;
        this.data = data == null ? Collections.<String, String>emptyMap() : Collections.unmodifiableMap(new HashMap<>(data));
        this.notification = notificationBody == null ? null : new Notification(notificationBody);
    }

    /** getFrom. */
    public String a() {
        return from;
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        /** getBody. */
        public String a() {
            return body;
        }
    }
}
