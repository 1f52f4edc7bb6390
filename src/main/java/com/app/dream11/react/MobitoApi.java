/*
 * Declares three calls, each tagged with a path string in its annotation and taking a device ID
 * bound to the name "deviceId". Two of them share the same response type, and the feature-flag
 * call also carries an "OSName:Android" value.
 */
package com.app.dream11.react;

import o.$default$onProviderEnabled;
import o.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder;
import o.cancelExitAnimation;
import o.cleanupExec;
import o.onStop;
import o.saveAllState;

public interface MobitoApi {
    @FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder(valueOf = "mock/getFeatureFlagMocks")
    @cleanupExec(values = "OSName:Android")
    saveAllState<$default$onProviderEnabled> getMobitoFeatureFlag(@cancelExitAnimation(valueOf = "deviceId") String str);

    @FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder(valueOf = "mock/getDRSExperimentMocks")
    saveAllState<onStop> getDRSExperimentMocks(@cancelExitAnimation(valueOf = "deviceId") String str);

    @FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder(valueOf = "/sendbird")
    saveAllState<$default$onProviderEnabled> getSendbirdMocks(@cancelExitAnimation(valueOf = "deviceId") String str);
}
