/*
 * Maps an AdViewabilityType to a new viewability implementation built with the given context; each
 * call creates a fresh instance and none is cached.
 */
package com.dorvero.viewability.internal.factory;

import android.content.Context;

import com.dorvero.ng.enums.AdViewabilityType;
import com.dorvero.ng.interfaces.viewability.VmaxAdViewability;

import kotlin.NoWhenBranchMatchedException;

public final class VmaxViewabilityFactory {

    public static final VmaxViewabilityFactory INSTANCE = new VmaxViewabilityFactory();

    private VmaxViewabilityFactory() {
    }

    /**
     * Creates the viewability implementation for the given type
     * @param context Application or Activity Context
     * @param adViewabilityType Viewability type
     * @return VmaxAdViewability
     */

    public static final VmaxAdViewability getAdViewability( Context context, AdViewabilityType adViewabilityType) {
        // A null type throws NullPointerException from the switch itself, and any constant not
        // listed reaches the default and throws NoWhenBranchMatchedException.
        switch (adViewabilityType) {
            case DISPLAY:
                return new VmaxDisplayAdViewability(context);
            case VIDEO:
                return new VmaxVideoAdViewability(context);
            case NATIVE:
                return new VmaxNativeAdViewability(context);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
