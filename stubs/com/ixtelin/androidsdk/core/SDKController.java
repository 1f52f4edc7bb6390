package com.ixtelin.androidsdk.core;

/**
 * Stand-in for the Ixtelin engagement SDK (not served by any registry): the SDK's controller, which
 * tells whether the host app is a React Native app (its React Native host is on the class path).
 */
public final class SDKController {
    private static final SDKController instance = new SDKController();

    public static SDKController getInstance() {
        return instance;
    }

    public boolean isRNApp() {
        try {
            Class.forName("com.facebook.react.ReactApplication");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
