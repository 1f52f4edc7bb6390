/*
 * Contract for an ad unit that a host prepares with its ad info and a listener, renders into a
 * view group, and then pauses, resumes, reorients and closes. The ad reports each outcome through
 * VmaxAdListener. Optional hooks have no-op or null defaults. DefaultImpls holds static versions
 * of those defaults that take the ad as their first argument.
 */
package com.dorvero.ng.interfaces;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.internal.VmaxEventTracker;
import com.dorvero.ng.model.VmaxAdInfo;

import java.util.List;

import o.KotlinChecks;

public interface VmaxAd {

    /**
     * Orientation passed to onOrientationChanged.
     */
    enum RequestedOrientation {
        PORTRAIT,
        LANDSCAPE,
    }
    default void handleAdClick() {}
    abstract void close();
    abstract void prepare(Context context, VmaxAdInfo vmaxAdInfo, VmaxAdListener vmaxAdListener);
    abstract void render(ViewGroup viewGroup, int index);
    abstract void pause();
    abstract void resume();
    abstract void onOrientationChanged(RequestedOrientation requestedOrientation);
    default void cacheMediaIfNotCached() {}
    VmaxEventTracker getVmaxEventTracker();
    abstract String getAdMarkup();
    default void addFriendlyObstructions(List<? extends View> list) {}
    default void setVmaxAdInfo(VmaxAdInfo vmaxAdInfo) {}
    VmaxAdInfo getVmaxAdInfo();
    /**
     * By default no listener is stored: the default setter below drops its argument and this
     * getter returns null.
     */
    default VmaxAdListener getVmaxAdListener() { return null; }
    default void setVmaxAdListener(VmaxAdListener vmaxAdListener) {}

    /**
     * Callbacks through which the ad reports load, render, click, close, pause and resume events.
     * Only the two failure callbacks carry a VmaxError.
     */
    public interface VmaxAdListener {
        void onLoadFailure(VmaxAd vmaxAd, VmaxError vmaxError);
        void onLoadSuccess(VmaxAd vmaxAd);
        void onRenderFailure(VmaxAd vmaxAd, VmaxError vmaxError);
        void onRenderSuccess(VmaxAd vmaxAd);
        void onClicked(VmaxAd vmaxAd);
        void onClose(VmaxAd vmaxAd);
        void onAdPaused(VmaxAd vmaxAd);
        void onAdResumed(VmaxAd vmaxAd);
    }

    /**
     * Static mirrors of the optional defaults. setVmaxAdInfo and addFriendlyObstructions only
     * check that their argument is non-null. The rest do nothing or return null, as the interface
     * defaults do.
     */
    public static final class DefaultImpls {

        public static void setVmaxAdInfo(VmaxAd vmaxAd, VmaxAdInfo vmaxAdInfo) {
            KotlinChecks.checkNotNullParameter(vmaxAdInfo, "vmaxAdInfo");
        }
        public static VmaxAdListener getVmaxAdListener(VmaxAd vmaxAd) {
            return null;
        }
        public static void handleAdClick(VmaxAd vmaxAd) {}
        public static void setVmaxAdListener(VmaxAd vmaxAd, VmaxAd.VmaxAdListener vmaxAdListener) {}
        public static void cacheMediaIfNotCached(VmaxAd vmaxAd) {}
        public static void addFriendlyObstructions(VmaxAd vmaxAd, List<? extends View> viewList) {
            KotlinChecks.checkNotNullParameter(viewList, "viewList");
        }
    }
}
