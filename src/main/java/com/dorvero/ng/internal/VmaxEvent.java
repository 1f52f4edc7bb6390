/*
 * Holds an event name and its list of URLs; both are set once in the constructor, and the list is
 * returned as passed rather than copied.
 */
package com.dorvero.ng.internal;

import java.util.List;

public final class VmaxEvent {
    private final String name;
    private final List<String> urls;

    public VmaxEvent(String name, List<String> urls) {
        this.name = name;
        this.urls = urls;
    }

    public final String getName() {
        return this.name;
    }

    public final List<String> getUrls() {
        return this.urls;
    }
}
