package com.dorvero.ng.interfaces;

/**
 * Told whether a companion ad could be prepared.
 */
public interface VmaxCompanionEventListener {
    void onPrepared();

    void onPrepareFailed();
}
