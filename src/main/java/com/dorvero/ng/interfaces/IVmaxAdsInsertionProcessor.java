package com.dorvero.ng.interfaces;

import com.dorvero.ng.model.VmaxAdsInsertionModel;

/**
 * The ads insertion module: plays ad breaks into a content player. It is loaded by name, so an
 * app that does not carry it gets an error instead.
 */
public interface IVmaxAdsInsertionProcessor {
    void process(VmaxAdsInsertionModel vmaxAdsInsertionModel);

    void stopProcessing();

    void pauseProcessing();

    void resumeProcessing();
}
