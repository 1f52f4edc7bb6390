/*
 * Immutable holder of one click tracker's id attribute and trimmed URL, as VastParser builds it.
 */
package com.dorvero.ng.vasthelper.model;

/**
 * One ClickTracking (or CompanionClickTracking) URL.
 */
public final class ClickTracking {
    /**
     * Null when the element has no id attribute.
     */
    private final String id;
    private final String trackingUrl;

    public ClickTracking(String id, String trackingUrl) {
        this.id = id;
        this.trackingUrl = trackingUrl;
    }

    public String getId() {
        return id;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }
}
