package com.dorvero.ng.interfaces;

import com.dorvero.ng.core.VmaxAdBreakConfiguration;

/**
 * An ad that plays as an ad break, with its break configuration.
 */
public interface VmaxAdBreak {
    void setVmaxAdBreakEventListener(VmaxAdBreakEventListener adBreakEventListener);

    void setVmaxBreakConfiguration(VmaxAdBreakConfiguration vmaxAdBreakConfiguration);

    interface VmaxAdBreakEventListener {
        default void onAdBreakStart() {}

        default void onAdBreakComplete() {}
    }
}
