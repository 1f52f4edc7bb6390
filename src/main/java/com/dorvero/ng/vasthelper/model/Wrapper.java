package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A Wrapper ad: it points to the next VAST document and adds its own trackers to the ad.
 */
public final class Wrapper {
    public String adSystem;
    public String adTagUri;
    public String errorUrl;
    public List<String> impressionUrl = new ArrayList<>();
    public List<Creative> creatieves = new ArrayList<>();
    public List<Extension> extensions = new ArrayList<>();
}
