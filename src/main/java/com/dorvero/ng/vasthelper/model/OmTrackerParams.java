package com.dorvero.ng.vasthelper.model;

/**
 * One Verification: the OM verification script of a vendor and its parameters.
 */
public final class OmTrackerParams {
    public String vendorKey;
    public String javaScripResourceUrl;
    public String verificationParams;

    public String getVendorKey() {
        return vendorKey;
    }

    public String getJavaScripResourceUrl() {
        return javaScripResourceUrl;
    }

    public String getVerificationParams() {
        return verificationParams;
    }
}
