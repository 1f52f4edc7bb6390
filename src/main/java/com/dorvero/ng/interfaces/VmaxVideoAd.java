package com.dorvero.ng.interfaces;

/**
 * A video ad: its media events, custom layout and media load timeout.
 */
public interface VmaxVideoAd {
    void setMediaAdEventListener(VmaxMediaAdEventListener mediaAdEventListener);

    void setOutStreamVideoAdElementCustomLayout(int layoutId);

    default void setMediaLoadTimeout(Integer timeout) {
    }
}
