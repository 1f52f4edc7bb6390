/*
 * The contract for a VAST ad's event sink. Setup methods attach a tracker, an app media listener,
 * viewability details and friendly obstructions. Callbacks then receive playback, quartile,
 * volume, fullscreen, skip, click, close and error events.
 */
package com.dorvero.ng.interfaces;

import android.content.Context;
import android.view.View;

import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.internal.VmaxEventTracker;

import java.util.List;

/**
 * The events of a playing VAST ad, as its player and playback tracker report them.
 */
public interface VmaxVastAdEventInterface {
    void setTracker(VmaxEventTracker tracker);

    VmaxEventTracker getTracker();

    void setMediaAdEventListener(VmaxMediaAdEventListener mediaAdEventListener);

    void setViewabilityAdDetails(View playerView, long delay, long duration);

    void addFriendlyObstructions(List<Object> objectList);

    void onRender();

    /**
     * VmaxVideoPlaybackTracker calls onStart and the three quartile methods at most once each per
     * tracker instance.
     */
    void onStart();

    void onFirstQuartile();

    void onMidPoint();

    void onThirdQuartile();

    void onComplete();

    void onPause();

    void onResume();

    void onMute(float position);

    void onUnmute(float position);

    void onVolumeChange(float volumeLevel);

    void onFullscreen();

    void onExitFullscreen();

    void onSkippableStateChange();

    void onAdSkipped(long skipped);

    void onClick(Context context);

    void onClose();

    void onError(VmaxError errorObj);
}
