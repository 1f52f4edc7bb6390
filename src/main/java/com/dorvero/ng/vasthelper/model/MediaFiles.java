package com.dorvero.ng.vasthelper.model;

/**
 * One MediaFile: its URL and attributes as written in the document (bitrate, width and height stay
 * strings; an absent attribute is null).
 */
public final class MediaFiles {
    public String url;
    public String id;
    public String delivery;
    public String type;
    public String bitrate;
    public String width;
    public String height;
    public String apiFramework;

    public String getUrl() {
        return url;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getType() {
        return type;
    }

    public String getBitrate() {
        return bitrate;
    }
}
