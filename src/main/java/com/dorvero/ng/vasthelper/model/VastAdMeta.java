/*
 * Mutable holder for one ad's metadata, filled through setters and read back through getters. Most
 * list fields start as empty ArrayLists, so getters return an empty list rather than null until a
 * setter replaces it. Getters hand out the stored list itself, and setters store the reference
 * they are given. A caller that adds to a returned list therefore changes this object, and a list
 * passed to a setter is shared with the caller.
 */
package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

public final class VastAdMeta {

    private String adId;
    private String adSystem;
    private String adTitle;
    private String adDescription;
    /**
     * This list has no initializer, unlike the other lists, so getMediaFiles returns null until
     * setMediaFiles is called.
     */
    private List<MediaFiles> mediaFiles;
    private String vastDeepLinkUrl;
    private String mClickThroughUrl;
    private List<TrackingEvent> mTrackingEvents = new ArrayList<>();
    private List<String> mImpressionUrls = new ArrayList<>();
    private List<String> mClickTrackingUrls = new ArrayList<>();
    private List<String> mErrorUrls = new ArrayList<>();
    /**
     * As an uninitialized long this starts at 0.
     */
    private long skipOffset;
    /**
     * Starts at -1, so reading -1 means no other duration has been stored through setAdDuration.
     */
    private long adDuration = -1;
    private List<Companion> companionAds = new ArrayList<>();
    private List<OmTrackerParams> omTrackerParams = new ArrayList<>();

    public VastAdMeta() {
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdSystem() {
        return adSystem;
    }

    public void setAdSystem(String adSystem) {
        this.adSystem = adSystem;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdDescription() {
        return adDescription;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public List<MediaFiles> getMediaFiles() {
        return mediaFiles;
    }

    public void setMediaFiles(List<MediaFiles> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    public String getVastDeepLinkUrl() {
        return vastDeepLinkUrl;
    }

    public void setVastDeepLinkUrl(String vastDeepLinkUrl) {
        this.vastDeepLinkUrl = vastDeepLinkUrl;
    }

    public String getMClickThroughUrl() {
        return mClickThroughUrl;
    }

    public void setMClickThroughUrl(String clickThroughUrl) {
        mClickThroughUrl = clickThroughUrl;
    }

    /**
     * Returns the live list, so adding events to it changes this object; the other list getters
     * behave the same way.
     */
    public List<TrackingEvent> getMTrackingEvents() {
        return mTrackingEvents;
    }

    /**
     * Stores the given reference as is; passing null replaces the empty default, and later reads
     * then get null.
     */
    public void setMTrackingEvents(List<TrackingEvent> trackingEvents) {
        mTrackingEvents = trackingEvents;
    }

    public List<String> getMImpressionUrls() {
        return mImpressionUrls;
    }

    public void setMImpressionUrls(List<String> impressionUrls) {
        mImpressionUrls = impressionUrls;
    }

    public List<String> getMClickTrackingUrls() {
        return mClickTrackingUrls;
    }

    public void setMClickTrackingUrls(List<String> clickTrackingUrls) {
        mClickTrackingUrls = clickTrackingUrls;
    }

    public List<String> getMErrorUrls() {
        return mErrorUrls;
    }

    public void setMErrorUrls(List<String> errorUrls) {
        mErrorUrls = errorUrls;
    }

    public long getSkipOffset() {
        return skipOffset;
    }

    public void setSkipOffset(long skipOffset) {
        this.skipOffset = skipOffset;
    }

    public long getAdDuration() {
        return adDuration;
    }

    public void setAdDuration(long adDuration) {
        this.adDuration = adDuration;
    }

    public List<Companion> getCompanionAds() {
        return companionAds;
    }

    public void setCompanionAds(List<Companion> companionAds) {
        this.companionAds = companionAds;
    }

    //OpenMeasurement
    public List<OmTrackerParams> getOmTrackerParams() {
        return omTrackerParams;
    }

    public void setOmTrackerParams(List<OmTrackerParams> omTrackerParams) {
        this.omTrackerParams = omTrackerParams;
    }
}
