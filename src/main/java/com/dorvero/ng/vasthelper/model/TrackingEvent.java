package com.dorvero.ng.vasthelper.model;

/**
 * One Tracking element: the event name (start, firstQuartile, creativeView ...) and its URL.
 */
public final class TrackingEvent {
    public String event;
    public String trackingUrl;
    public String offset;

    public TrackingEvent(String event, String trackingUrl, String offset) {
        this.event = event;
        this.trackingUrl = trackingUrl;
        this.offset = offset;
    }

    public String getEvent() {
        return event;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }
}
