package com.dorvero.ng.interfaces;

/**
 * Playback events of a video ad, for the app. Every event has an empty default.
 */
public interface VmaxMediaAdEventListener {
    default void onImpression() {}

    default void onStart() {}

    default void onFirstQuartile() {}

    default void onMidPoint() {}

    default void onThirdQuartile() {}

    default void onComplete() {}

    default void onPause() {}

    default void onResume() {}

    default void onMute(float position) {}

    default void onUnmute(float position) {}

    default void onFullscreen() {}

    default void onExitFullscreen() {}

    default void onSkippableStateChange() {}

    default void onAdSkipped(long position) {}

    default void onClose() {}
}
