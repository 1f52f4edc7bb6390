package com.dorvero.ng.interfaces;

/**
 * Told when the system asks the app to trim its memory.
 */
public interface VmaxLowMemoryListener {
    void onLowMemory(Integer trimMemoryLevel);
}
