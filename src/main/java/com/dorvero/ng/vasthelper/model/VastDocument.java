package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One parsed VAST document: its version and its ads in document order.
 */
public final class VastDocument {
    public String version;
    public List<VastAd> vastAds = new ArrayList<>();
}
