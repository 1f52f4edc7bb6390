package com.dorvero.ng.interfaces;

/**
 * Told when an ad break starts playing in the content and when it ends.
 */
public interface VmaxAdsInsertionListener {
    void onStart(long elapsedMillis, long durationMillis);

    void onEnd();
}
