/** Stand-in for Apollo's Event (library not served): a tag and its (never null) payload. */
package com.lorsalix.apollo.core.entity;

public class Event {
    private final String tag;
    private final Object data;

    public Event(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public Object getData() {
        return data;
    }
}
