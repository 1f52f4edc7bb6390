package com.dorvero.ng.interfaces;

import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.internal.VmaxAdsInsertionHandler;

/**
 * Whether ads insertion could start; on success the handler controls it.
 */
public interface VmaxAdsInsertionProcessListener {
    void onSuccess(VmaxAdsInsertionHandler vmaxAdsInsertionHandler);

    void onError(VmaxError vmaxError);
}
