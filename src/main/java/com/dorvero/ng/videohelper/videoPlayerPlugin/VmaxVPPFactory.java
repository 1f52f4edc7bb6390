package com.dorvero.ng.videohelper.videoPlayerPlugin;

import android.text.TextUtils;

/**
 * returns the VPP implementation for a given type
 */
public final class VmaxVPPFactory {
    public static final VmaxVPPFactory INSTANCE = new VmaxVPPFactory();

    private VmaxVPPFactory() {
    }

    /**
     * return VPP interface implementation according to type
     */
    public static VmaxVPP getVPP(String type) {
        // Matching is case-insensitive and builds a new instance on each call; null, empty or
        // unknown types return null.
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("InstreamExoVPP")) {
                return new VmaxInstreamExoVPP();
            }

            if (type.equalsIgnoreCase("OutstreamExoVPP")) {
                return new VmaxOutStreamExoVPP();
            }
        }
        return null;
    }
}
