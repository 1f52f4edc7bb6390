package com.dorvero.ng.videohelper.videoPlayerPlugin;

import android.content.Context;
import android.view.ViewGroup;

import com.dorvero.ng.interfaces.VmaxVideoPlayerListener;
import com.dorvero.ng.vasthelper.model.VmaxEachAd;

/**
 * A video player plugin: it caches (prepares) the media of one ad, shows it in a container and
 * reports to its controller through VmaxVideoPlayerListener.
 */
public interface VmaxVPP {
    void init(Context context);

    void setVideoPlayerListener(VmaxVideoPlayerListener videoPlayerListener);

    void setMediaLoadTimeout(Integer timeout);

    void enableVideoReplay();

    void muteWhenStart();

    void isInterstitialAd();

    void isCtaUrlAvailable();

    void cache(String adMarkup, VmaxEachAd vmaxEachAd);

    boolean isPrepared();

    void show(ViewGroup container, int layoutId);

    void startVideo();

    void pause();

    void resume();

    void clickAd();

    void expandAd();

    void collapseAd();

    void closeAd();

    void release();
}
