/*
 * Mutable holder for the data the VAST video session needs when it starts: the player view to
 * measure, fullscreen flag, verification tracking entries, skip delay, duration and friendly
 * obstructions. Setters store the given references as they are. Delay and duration default to 0,
 * the tracking list to an empty list, and obstructions stay null until set.
 */
package com.dorvero.viewability;

import android.view.View;

import com.dorvero.ng.interfaces.viewability.VmaxViewabilityMeta;
import com.dorvero.viewability.model.FriendlyObstructionModel;

import java.util.ArrayList;
import java.util.List;

public final class VmaxVastViewabilityMeta implements VmaxViewabilityMeta {
    private boolean isFullscreenAd;
    /**
     * Null until set; the video session registers obstructions only when this is non-null and
     * non-empty.
     */
    private List<FriendlyObstructionModel> friendlyObstructions;
    /**
     * A value above 0 makes the session report skippable media with this skip offset, while 0
     * reports non-skippable.
     */
    private Long delay = 0L;
    /**
     * Starts empty, so a session started without setting it gets no verification scripts.
     */
    private ArrayList<TrackingParamsModel> trackingParamsList = new ArrayList<>();
    private View playerView;
    /**
     * Copied into the video session and passed to the start media event.
     */
    private Long duration = 0L;

    public final View getPlayerView() {
        return playerView;
    }

    public final void setPlayerView( View view ) {
        playerView = view;
    }

    public final boolean isFullscreenAd() {
        return isFullscreenAd;
    }

    public final void setFullscreenAd( boolean fullscreenAd ) {
        isFullscreenAd = fullscreenAd;
    }

    public final ArrayList<TrackingParamsModel> getTrackingParamsList() {
        return trackingParamsList;
    }

    public final void setTrackingParamsList( ArrayList<TrackingParamsModel> arrayList ) {
        trackingParamsList = arrayList;
    }

    public final Long getDelay() {
        return delay;
    }

    public final void setDelay( Long delay ) {
        this.delay = delay;
    }

    public final Long getDuration() {
        return duration;
    }


    public final void setDuration( Long duration ) {
        this.duration = duration;
    }

    public final List<FriendlyObstructionModel> getFriendlyObstructions() {
        return friendlyObstructions;
    }

    public final void setFriendlyObstructions( List<FriendlyObstructionModel> list ) {
        this.friendlyObstructions = list;
    }
}
