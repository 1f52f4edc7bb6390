/*
 * Lifecycle wrapper that passes destroy, pause and resume calls to an insertion processor, which
 * must be supplied at construction.
 */
package com.dorvero.ng.internal;

import com.dorvero.ng.interfaces.IVmaxAdsInsertionProcessor;

import o.KotlinChecks;

public final class VmaxAdsInsertionHandler {
    private final IVmaxAdsInsertionProcessor adsInsertionProcessor;


    public VmaxAdsInsertionHandler(IVmaxAdsInsertionProcessor adsInsertionProcessor) {
        KotlinChecks.checkNotNullParameter(adsInsertionProcessor, "adsInsertionProcessor");
        this.adsInsertionProcessor = adsInsertionProcessor;
    }

    /**
     * Maps destroy to stopProcessing. The processor reference is final, so it stays held
     * afterwards.
     */
    public final void destroy() {
        this.adsInsertionProcessor.stopProcessing();
    }

    public final void pause() {
        this.adsInsertionProcessor.pauseProcessing();
    }

    public final void resume() {
        this.adsInsertionProcessor.resumeProcessing();
    }
}
