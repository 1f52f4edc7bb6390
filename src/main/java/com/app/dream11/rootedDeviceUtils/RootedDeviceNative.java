/*
 * Loads the native toolChecker library once at class initialization, records whether loading
 * worked, and exposes a native root check over an object array.
 */
package com.app.dream11.rootedDeviceUtils;

import o.isStateValid;

public class RootedDeviceNative {
    private static boolean loaded;

    static {
        try {
            System.loadLibrary("toolChecker");
            loaded = true;
        } catch (UnsatisfiedLinkError unused) {
            isStateValid.$values();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public native int checkForRoot(Object[] objArr);
}
