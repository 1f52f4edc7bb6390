package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A Linear creative: duration ("HH:mm:ss" or "HH:mm:ss.mmm"), skip offset, media files, tracking
 * events and clicks.
 */
public final class Linear {
    public String duration;
    public String skipOffset;
    public List<MediaFiles> mediaFiles = new ArrayList<>();
    public List<TrackingEvent> trackingEvents = new ArrayList<>();
    public VideoClick videoClick;
}
