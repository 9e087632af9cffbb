// Stand-in for the Answers event base class (not served by any registry): an event type and its attributes.
package com.a.a.a;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AnswersEvent {
    private final String type;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    protected AnswersEvent(String type) {
        this.type = type;
    }

    protected void put(String key, Object value) {
        attributes.put(key, value);
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }
}
