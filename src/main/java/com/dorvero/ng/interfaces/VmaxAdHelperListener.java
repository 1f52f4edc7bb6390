package com.dorvero.ng.interfaces;

import com.dorvero.ng.error.VmaxError;

/**
 * What a helper reports back to its ad format.
 */
public interface VmaxAdHelperListener {
    void onPrepared();

    void onPrepareFailed(VmaxError error);

    void onRendered();

    void onRenderFailed(VmaxError error);

    void onClicked();

    void onClosed();
}
