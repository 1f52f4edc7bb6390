package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The VideoClicks of a linear creative: the click-through URL and its click trackers.
 */
public final class VideoClick {
    public String clickUrl;
    public List<ClickTracking> clickTrackingUrls = new ArrayList<>();
}
