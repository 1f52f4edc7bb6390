package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One Companion ad: its slot, size, resource (static image URL, HTML or iframe URL), trackers and
 * clicks.
 */
public final class Companion {
    public String id;
    public String width;
    public String height;
    public String adSlotID;
    public String staticResourceURL;
    public String creativeType;
    public String hTMLResource;
    public String iFrameResource;
    public String companionClickThrough;
    public List<ClickTracking> companionClickTracking = new ArrayList<>();
    public List<TrackingEvent> trackingEvents = new ArrayList<>();
}
