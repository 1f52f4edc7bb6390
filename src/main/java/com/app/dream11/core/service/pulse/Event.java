/*
 * Mutable record of one tracked event, holding a name, an optional timestamp and string properties
 * added one key at a time, where a repeated key replaces the older value. getProps returns the
 * live map itself, so edits made through it change the event.
 */
package com.app.dream11.core.service.pulse;

import java.util.HashMap;
import java.util.Map;

import o.NullChecks;

public final class Event {
    public String eventName;
    public Long eventTime;
    private final HashMap<String, String> props;

    public Event() {
        HashMap<String, String> props = new HashMap<String,String>();
        this.props = props;
    }

    public final void setProps(String key, String value) {
        NullChecks.checkParameter(key, "");
        NullChecks.checkParameter(value, "");
        this.props.put(key, value);
    }

    public final Map<String, String> getProps() {
        return this.props;
    }
}
