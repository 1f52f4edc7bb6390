package com.dorvero.ng.interfaces;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.error.VmaxError;

/**
 * What an app hears from an ad space: ready, rendered (or refreshed), clicked, closed, or an error.
 */
public interface VmaxAdEventListener {
    void onAdReady(VmaxAdSpace adSpace);

    void onAdRender(VmaxAdSpace adSpace);

    default void onAdRefresh(VmaxAdSpace adSpace) {
    }

    void onAdClick(VmaxAdSpace adSpace);

    void onAdClose(VmaxAdSpace adSpace);

    void onAdError(VmaxAdSpace adSpace, VmaxError error);
}
