package com.dorvero.ng.interfaces.viewability;

import android.content.Context;

import com.dorvero.ng.enums.AdViewabilityType;

/**
 * The viewability module an app registers with VmaxRegistry: it activates the measurement SDK and
 * makes a session object for each ad kind.
 */
public interface VmaxViewability {
    String getVersion();

    void initialize(Context context);

    VmaxAdViewability getAdViewability(Context context, AdViewabilityType viewabilityType);
}
