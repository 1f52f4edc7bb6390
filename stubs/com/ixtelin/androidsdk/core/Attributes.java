package com.ixtelin.androidsdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Ixtelin engagement SDK (not served by any registry): the named attributes of a
 * logged event.
 */
public class Attributes {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void putAttribute(String key, Object value) {
        values.put(key, value);
    }

    public Map<String, Object> toMap() {
        return values;
    }
}
