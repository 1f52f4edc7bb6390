/*
 * Declares one call, trackEvent, which sends a RegistryCallback event to the "/contentListener"
 * path and returns saveAllState<Void>.
 */
package com.alralin.analytics;

import o.RegistryCallback;
import o.destroyFragmentView;
import o.dispatchOnFragmentStopped;
import o.saveAllState;

public interface AnalyticsApi {
    @destroyFragmentView($values = "/contentListener")
    saveAllState<Void> trackEvent(@dispatchOnFragmentStopped RegistryCallback event);
}
