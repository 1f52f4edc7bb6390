package com.dorvero.ng.interfaces;

import com.dorvero.ng.error.VmaxError;

/**
 * What a video player plugin reports to its controller.
 */
public interface VmaxVideoPlayerListener {
    void onPrepared();

    void onPrepareError(VmaxError error);

    void onRendered();

    void onRenderError(VmaxError error);

    void onClicked();

    void onClose(boolean isFired);

    void onCompleted();

    boolean shouldStartVideoImmediately();
}
