package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An InLine ad: the ad itself, with its creatives.
 */
public final class Inline {
    public String adSystem;
    public String adTitle;
    public String description;
    public String errorUrl;
    public List<String> impressionUrl = new ArrayList<>();
    public List<Creative> creatives = new ArrayList<>();
    public List<Extension> extensions = new ArrayList<>();
}
