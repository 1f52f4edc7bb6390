package com.dorvero.ng.interfaces;

import android.content.Context;
import android.view.ViewGroup;

import com.dorvero.ng.model.VmaxAdInfo;

/**
 * Prepares and shows one kind of ad from its markup; the ad formats hand their work to a helper.
 */
public interface VmaxAdHelper {
    enum VmaxAdHelperType {
        DISPLAY,
        INSTREAM_VIDEO,
        OUTSTREAM_VIDEO
    }

    void prepare(Context context, String adMarkup);

    void show(ViewGroup container, int layoutId);

    void setVmaxAdAssetListener(VmaxAdHelperListener vmaxAdHelperListener);

    ViewGroup getAdAssetView();

    VmaxAdInfo populateAdditionalMeta(VmaxAdInfo vmaxAdInfo);

    void handleAdClick();

    void onOrientationChanged(VmaxAd.RequestedOrientation requestedOrientation);

    void pause();

    void resume();

    void close();
}
