package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One Creative: a linear (video) creative and/or its companion ads.
 */
public final class Creative {
    public String id;
    public String adId;
    public Linear linear;
    public List<Companion> companionAds = new ArrayList<>();
}
