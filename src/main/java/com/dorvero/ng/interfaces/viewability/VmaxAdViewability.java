package com.dorvero.ng.interfaces.viewability;

/**
 * One viewability (OM) session of an ad: started with its meta, fed the ad's events, ended.
 */
public interface VmaxAdViewability {
    void startSession(VmaxViewabilityMeta viewabilityMeta);

    void recordAdEvent(String eventName);

    void endSession();
}
