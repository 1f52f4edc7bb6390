package com.dorvero.viewability;

import android.content.Context;

import com.iab.omid.library.vmax.Omid;
import com.iab.omid.library.vmax.adsession.Partner;
import com.dorvero.ng.enums.AdViewabilityType;
import com.dorvero.ng.interfaces.viewability.VmaxAdViewability;
import com.dorvero.ng.interfaces.viewability.VmaxViewability;
import com.dorvero.ng.utilities.VmaxLogger;
import com.dorvero.viewability.internal.factory.VmaxViewabilityFactory;

/**
 * VmaxOM is an OMID singleton holding
 * 1) the OMID Partner
 * 2) the OMID activation state
 */

public final class VmaxOM implements VmaxViewability {

    /**
     * Static, so one flag serves every caller. It is false until initialize succeeds. If
     * initialize throws, the flag keeps its previous value.
     */
    private static boolean isOMSdkActivated;
    private static Partner partner;

    public static final VmaxOM INSTANCE = new VmaxOM();

    private VmaxOM() {
    }

    /**
     * @return OMIDVersion
     */

    @Override
    public String getVersion() {
        String versionOMID = Omid.getVersion();
        return versionOMID;
    }

    /**
     * This method initialises OMID library
     *
     * @param context Context
     */
    @Override
    public void initialize(Context context) {
        try {
            // The partner is created before activation, so it can be set even when activation then
            // fails. Every video session context is built from this partner.
            partner = Partner.createPartner("vmax", "A-AN-4.0.45");
            Omid.activate(context);
            // The flag reads Omid.isActive() after activate. Sessions refuse to start while it is
            // false.
            isOMSdkActivated = Omid.isActive();

            if (isOMSdkActivated) {
                VmaxLogger.Companion.showDebugLog("Vmax_OM OM SDK is activated");
            } else {
                VmaxLogger.Companion.showDebugLog("Vmax_OM OM SDK is not activate");
            }
        } catch (Exception e) {
            e.printStackTrace();
            VmaxLogger.Companion.showErrorLog("Vmax_OM Error Message : " + e.getMessage());
        }
    }

    /**
     * Check for whether OMID library is activated or not
     *
     * @return true if OMID library is activated else false
     */

    public final boolean isOMSdkActivated() {
        return isOMSdkActivated;
    }

    /**
     * Method returns the OMID Partner, created with the name vmax
     *
     * @return OMID Partner
     */

    public final Partner getPartner() {
        return partner;
    }

    /**
     * @param context        Context
     * @param viewabilityType Viewability type
     * @return VmaxAdViewability
     */

    @Override
    public VmaxAdViewability getAdViewability(Context context, AdViewabilityType viewabilityType) {
        // Each call returns a new instance from the factory.
        return VmaxViewabilityFactory.getAdViewability(context, viewabilityType);
    }
}
