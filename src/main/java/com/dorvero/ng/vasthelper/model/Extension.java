package com.dorvero.ng.vasthelper.model;

/**
 * One Extension (or AdVerifications block): a deep link for the click, and the OM verification
 * script it carries.
 */
public final class Extension {
    public String type;
    public String deeplinkurl;
    public OmTrackerParams omTrackerParams;
}
