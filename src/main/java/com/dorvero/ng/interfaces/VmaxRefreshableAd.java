package com.dorvero.ng.interfaces;

/**
 * Marks an ad format that an ad space may refresh on a timer.
 */
public interface VmaxRefreshableAd {
    /** Whether the ad space should request a new ad now, when its refresh timer ends. */
    boolean shouldProcessRequest();
}
