package com.dorvero.ng.interfaces;

/**
 * A native ad, whose video element may use the app's own layout.
 */
public interface VmaxNativeAd extends VmaxAd {
    void setVideoAdElementCustomLayout(int layoutId);
}
