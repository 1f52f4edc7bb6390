/*
 * Wraps one Companion and turns its HTML resource into a displayable view, reporting tracking
 * events over HTTP. The order of calls matters: setCompanion must come before cache, and cache
 * must come before getAdView. cache obtains a display ad helper from the factory and registers
 * this object as its listener. It then prepares the helper with the companion HTML. The outcome
 * comes back through onPrepared or onPrepareFailed, which record readiness and forward to the
 * listener given to cache.
 */
package com.dorvero.ng.videohelper.videoAdHelper.companions;

import android.content.Context;
import android.view.ViewGroup;

import com.dorvero.ng.enums.VmaxHttpMethod;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAdHelper;
import com.dorvero.ng.interfaces.VmaxAdHelperListener;
import com.dorvero.ng.interfaces.VmaxCompanionEventListener;
import com.dorvero.ng.internal.VmaxAdHelperFactory;
import com.dorvero.ng.network.VmaxHttpClientController;
import com.dorvero.ng.network.VmaxHttpClientModel;
import com.dorvero.ng.vasthelper.model.ClickTracking;
import com.dorvero.ng.vasthelper.model.Companion;
import com.dorvero.ng.vasthelper.model.TrackingEvent;

import java.util.ArrayList;
import java.util.List;

public final class VmaxCompanionCache implements
        VmaxAdHelperListener {

    private final Context context;
    private boolean isCompanionReady;
    private Companion companion;
    private VmaxAdHelper vmaxDisplayAdHelper;
    private VmaxCompanionEventListener companionListener;

    public VmaxCompanionCache(Context context) {
        this.context = context;
    }

    public void setCompanion(Companion companion) {
        this.companion = companion;

    }


    /**
     *cache a companion and create view with html data
     */
    public void cache(VmaxCompanionEventListener listener) {
        this.companionListener = listener;
        // Each call creates a fresh helper and replaces any earlier one.
        vmaxDisplayAdHelper = VmaxAdHelperFactory.INSTANCE.getAdHelper(VmaxAdHelper.VmaxAdHelperType.DISPLAY);
        // The listener is attached before prepare, so even a callback fired during prepare reaches
        // this object.
        vmaxDisplayAdHelper.setVmaxAdAssetListener(this);
        vmaxDisplayAdHelper.prepare(context, companion.hTMLResource);

    }

    public Companion getCompanion(){
        return companion;
    }

    public ViewGroup getAdView() {
        // This only works after cache(), because the helper is created there.
        return vmaxDisplayAdHelper.getAdAssetView();
    }

    public int getHeight() {
        // Returns -1 when the height is not a plain integer. For example, "250" gives 250, while
        // "250px" or null makes parseInt throw and gives -1.
        int height = -1;
        try {
            height = Integer.parseInt(companion.height);
        } catch (Exception e) {

        }
        return height;
    }

    public int getWidth() {
        int width = -1;
        try {
            width = Integer.parseInt(companion.width);
        } catch (Exception ignored) {

        }
        return width;
    }

    /**
     * creativeView triggered
     */
    public void notifyCreativeViewTrackers() {
        try {
            // Events whose name equals "creativeView" ignoring case are collected. For example,
            // [creativeView→a, start→b, CREATIVEVIEW→c] sends POSTs to a and c. Each request has a
            // null body and its response is ignored.
            List<TrackingEvent> trackingEvents = companion.trackingEvents;
            if (trackingEvents != null && !trackingEvents.isEmpty()) {
                List<String> creativeViewUrls = new ArrayList<>();
                for (TrackingEvent event : trackingEvents) {
                    if ("creativeView".equalsIgnoreCase(event.event)) {
                        creativeViewUrls.add(event.trackingUrl);
                    }
                }
                for (String url : creativeViewUrls) {
                    VmaxHttpClientModel vmaxHttpClientModel = new VmaxHttpClientModel(url, null, VmaxHttpMethod.POST);
                    VmaxHttpClientController vmaxHttpClientController = new VmaxHttpClientController(vmaxHttpClientModel, new VmaxHttpClientController.VmaxHttpResponseListener() {
                        @Override
                        public void onResponse(String responseData) {
                        }
                    });
                    vmaxHttpClientController.request();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * on click triggered
     */
    public void notifyClickTrackers() {
        try {
            // Every click-tracking URL is sent with no filtering, so a URL listed twice is
            // requested twice.
            List<ClickTracking> clickTrackings = companion.companionClickTracking;
            if (clickTrackings != null && !clickTrackings.isEmpty()) {
                List<String> clickTrackingUrlList = new ArrayList<>();
                for(ClickTracking clickTracking: clickTrackings){
                    clickTrackingUrlList.add(clickTracking.getTrackingUrl());
                }
                for (String url : clickTrackingUrlList) {
                    VmaxHttpClientModel vmaxHttpClientModel = new VmaxHttpClientModel(url, null, VmaxHttpMethod.POST);
                    VmaxHttpClientController vmaxHttpClientController = new VmaxHttpClientController(vmaxHttpClientModel, new VmaxHttpClientController.VmaxHttpResponseListener() {
                        @Override
                        public void onResponse(String responseData) {
                        }
                    });
                    vmaxHttpClientController.request();
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * all callback methods of vmaxAdHelperListener
     */
    @Override
    public void onClicked() {

    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onPrepareFailed(VmaxError error) {
        // Marks the companion as not ready and tells the listener, if one was given to cache.
        isCompanionReady = false;
        if(companionListener != null)
            companionListener.onPrepareFailed();
    }

    @Override
    public void onPrepared() {
        // Marks the companion as ready; the caller may fetch the view with getAdView from here on.
        isCompanionReady = true;
        if (companionListener != null)
            companionListener.onPrepared();
    }

    @Override
    public void onRenderFailed(VmaxError error) {

    }

    @Override
    public void onRendered() {

    }
}
