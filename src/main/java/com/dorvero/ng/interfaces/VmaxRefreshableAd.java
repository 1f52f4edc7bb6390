package com.dorvero.ng.interfaces;

/**
 * Marks an ad format that an ad space may refresh on a timer.
 */
public interface VmaxRefreshableAd {
}
