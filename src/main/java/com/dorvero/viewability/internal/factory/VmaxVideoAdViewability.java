/*
 * Drives one OMID native video ad session for a VAST player. startSession builds verification
 * resources from a VmaxVastViewabilityMeta, creates and starts the session, then sends loaded,
 * impression and initial player-state events. recordAdEvent turns playback event names into
 * MediaEvents calls, using the duration and volume kept in fields, and endSession finishes the
 * session and clears both handles. Calls are expected in the order start, record, end; before a
 * successful start or after end, recordAdEvent does nothing.
 */
package com.dorvero.viewability.internal.factory;

import android.content.Context;
import android.os.Looper;

import com.iab.omid.library.vmax.adsession.AdEvents;
import com.iab.omid.library.vmax.adsession.AdSession;
import com.iab.omid.library.vmax.adsession.AdSessionConfiguration;
import com.iab.omid.library.vmax.adsession.AdSessionContext;
import com.iab.omid.library.vmax.adsession.CreativeType;
import com.iab.omid.library.vmax.adsession.ImpressionType;
import com.iab.omid.library.vmax.adsession.Owner;
import com.iab.omid.library.vmax.adsession.VerificationScriptResource;
import com.iab.omid.library.vmax.adsession.media.InteractionType;
import com.iab.omid.library.vmax.adsession.media.MediaEvents;
import com.iab.omid.library.vmax.adsession.media.PlayerState;
import com.iab.omid.library.vmax.adsession.media.Position;
import com.iab.omid.library.vmax.adsession.media.VastProperties;
import com.dorvero.ng.interfaces.viewability.VmaxAdViewability;
import com.dorvero.ng.interfaces.viewability.VmaxViewabilityMeta;
import com.dorvero.ng.utilities.VmaxLogger;
import com.dorvero.viewability.TrackingParamsModel;
import com.dorvero.viewability.VmaxOM;
import com.dorvero.viewability.VmaxVastViewabilityMeta;
import com.dorvero.viewability.model.FriendlyObstructionModel;
import com.dorvero.viewability.util.OMUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class VmaxVideoAdViewability implements VmaxAdViewability {
    /**
     * Null until startSession creates it and again after endSession; recordAdEvent and endSession
     * test it before acting.
     */
    private AdSession adSession;
    private MediaEvents videoEvents;
    /**
     * Volume reported with the start event; mute sets it to 0 and unmute to 1, so a start after a
     * mute reports 0.
     */
    private float volumeLevel = 1;
    private final Context context;
    /**
     * Taken from the meta's duration in startSession and passed on the "start" event; stays 0 if
     * never set.
     */
    private long durationInMillis;

    /**
     * OMID video AD viewability constructor
     * @param context application or activity context
     */
    public VmaxVideoAdViewability(Context context) {
        this.context = context;
    }

    /**
     * terminating VAST video AD session
     */

    @Override
    public void endSession() {
        // Finish only an existing session, but clear both fields regardless so repeated calls do
        // nothing and later events return early.
        if (adSession != null) {
            VmaxLogger.Companion.showDebugLog("Vmax_OM Terminating OM VAST Ad session");
            adSession.finish();
        }
        videoEvents = null;
        adSession = null;
    }

    /**
     * Recording media events for viewability tracking
     * @param eventName Name of the viewability event
     */

    @Override
    public void recordAdEvent(String eventName) {
        try {
            // Returns silently when no session was started, creation failed before media events
            // existed, or the session was ended.
            if (adSession == null || videoEvents == null) return;

            VmaxLogger.Companion.showDebugLog("Vmax_OM Registering OM Vast event= " + eventName);

            // A null or unmatched name falls through to the log line below; every matched case
            // returns right after its OMID call.
            if (eventName != null){
                switch (eventName) {
                    case "start": {
                        videoEvents.start(durationInMillis, volumeLevel);
                        return;
                    }
                    case "firstQuartile": {
                        videoEvents.firstQuartile();
                        return;
                    }
                    case "midpoint": {
                        videoEvents.midpoint();
                        return;
                    }
                    case "thirdQuartile": {
                        videoEvents.thirdQuartile();
                        return;
                    }
                    case "complete": {
                        videoEvents.complete();
                        return;
                    }
                    case "mute": {
                        // The field changes before reporting so a later start event uses the muted
                        // level.
                        volumeLevel = 0;
                        videoEvents.volumeChange(0);
                        return;
                    }
                    case "unmute": {
                        volumeLevel = 1;
                        videoEvents.volumeChange( 1);
                        return;
                    }
                    case "pause": {
                        videoEvents.pause();
                        return;
                    }
                    case "resume": {
                        videoEvents.resume();
                        return;
                    }
                    case "expand": {
                        videoEvents.playerStateChange( PlayerState.EXPANDED);
                        return;
                    }
                    case "collapse": {
                        videoEvents.playerStateChange( PlayerState.COLLAPSED);
                        return;
                    }
                    case "skipped": {
                        videoEvents.skipped();
                        return;
                    }
                    case "click": {
                        videoEvents.adUserInteraction( InteractionType.CLICK);
                        return;
                    }
                }
            }
            VmaxLogger.Companion.showDebugLog("No such event available for OM");
        } catch (Exception e) {
            // Exceptions from OMID calls are printed and swallowed, so a failing event never
            // reaches the caller.
            e.printStackTrace();
        }
    }

    /**
     * initializing OMID session for video ad
     * @param viewabilityMeta viewability additional information
     */

    @Override
    public void startSession(VmaxViewabilityMeta viewabilityMeta) {
        // Sessions are only started on the main thread with an active OM SDK
        if (!VmaxOM.INSTANCE.isOMSdkActivated() || Looper.myLooper() != Looper.getMainLooper() || viewabilityMeta == null) {
            // Reached for an inactive SDK, a call off the main thread or a null meta alike;
            // nothing is created and the fields keep their earlier values.
            VmaxLogger.Companion.showDebugLog("OM SDK is not activated");
            return;
        }

        VmaxLogger.Companion.showDebugLog("Vmax_OM Initializing OM Vast Ad Session");
        try {
            // A meta of any other type throws ClassCastException here, which the catch below logs,
            // so no session is built.
            VmaxVastViewabilityMeta omidInputMetaData = (VmaxVastViewabilityMeta) viewabilityMeta;
            durationInMillis = ((VmaxVastViewabilityMeta) viewabilityMeta).getDuration();
            List<VerificationScriptResource> verificationScriptResourceList = new ArrayList<>();
            // One verification resource per tracking entry; an empty list yields a session with no
            // verification scripts.
            for (TrackingParamsModel trackingParamsModel : omidInputMetaData.getTrackingParamsList()) {
                VmaxLogger.Companion.showDebugLog("resourceUrl : " + trackingParamsModel.getJavaScripResourceUrl());
                VmaxLogger.Companion.showDebugLog("vendorKey : " + trackingParamsModel.getVendorKey());
                VmaxLogger.Companion.showDebugLog("verification_parameters : " + trackingParamsModel.getVerificationParams());
                // Example: parameters "a=1" give a resource with vendor key, URL and parameters,
                // while null or "" give a URL-only resource without the vendor key. A malformed
                // URL throws here, before adSession is assigned in this call.
                VerificationScriptResource verificationScriptResource = trackingParamsModel.getVerificationParams() != null && trackingParamsModel.getVerificationParams().length() > 0 ? VerificationScriptResource.createVerificationScriptResourceWithParameters( trackingParamsModel.getVendorKey(), new URL( trackingParamsModel.getJavaScripResourceUrl()), trackingParamsModel.getVerificationParams()) : VerificationScriptResource.createVerificationScriptResourceWithoutParameters(new URL(trackingParamsModel.getJavaScripResourceUrl()));
                verificationScriptResourceList.add(verificationScriptResource);
            }

            // The OMID service script text, read through OMUtil with the stored context, is the
            // script content the native session context needs.
            String omid_js_service_content = OMUtil.readOmidJsContent(context);
            AdSessionContext adSessionContext = AdSessionContext.createNativeAdSessionContext(VmaxOM.INSTANCE.getPartner(), omid_js_service_content, verificationScriptResourceList, null, "");
            // Video creative, impression counted when rendering begins, native ownership of both
            // impressions and media events, and verification scripts not isolated.
            AdSessionConfiguration adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration( CreativeType.VIDEO, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false);
            adSession = AdSession.createAdSession(adSessionConfiguration, adSessionContext);
            if (adSession != null) {
                // The player view becomes the view whose visibility OMID measures.
                adSession.registerAdView(omidInputMetaData.getPlayerView());
            }
            VmaxLogger.Companion.showDebugLog("OM AdView Registered");

            if (omidInputMetaData.getFriendlyObstructions() != null && !omidInputMetaData.getFriendlyObstructions().isEmpty()) {
                VmaxLogger.Companion.showDebugLog("OM Vast ads friendly obstruction registered : " + omidInputMetaData.getFriendlyObstructions().size());
                // Each obstruction is added on its own, with its purpose from OMUtil.fetchPurpose;
                // a failure skips only that view.
                for (FriendlyObstructionModel friendlyObstructionModel : omidInputMetaData.getFriendlyObstructions()) {
                    try {
                        if (adSession != null) {
                            adSession.addFriendlyObstruction( friendlyObstructionModel.getObstructingView(), OMUtil.fetchPurpose(friendlyObstructionModel), null);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            // Both event objects are created while the session is not yet started, as OMID
            // requires for media events.
            AdEvents adEvents = AdEvents.createAdEvents(adSession);
            videoEvents = MediaEvents.createMediaEvents(adSession);

            VmaxLogger.Companion.showDebugLog("Vmax_OM  Starting vast session");
            if (adSession != null) {
                adSession.start();
            }

            VmaxLogger.Companion.showDebugLog("Vmax_OM Vast Ad Session Started");
            // Example: delay 5 reports skippable media with skip offset 5, autoplay and standalone
            // position; delay 0 reports non-skippable media.
            VastProperties vastProperties = omidInputMetaData.getDelay() > 0 ? VastProperties.createVastPropertiesForSkippableMedia(omidInputMetaData.getDelay(), true, Position.STANDALONE) : VastProperties.createVastPropertiesForNonSkippableMedia( true, Position.STANDALONE);
            adEvents.loaded(vastProperties);
            VmaxLogger.Companion.showDebugLog("Vmax_OM Vast loaded event");
            VmaxLogger.Companion.showDebugLog("Vmax_OM Vast Ad Impression registered");
            // The impression is sent only after the loaded event and after the session has
            // started.
            adEvents.impressionOccurred();

            // The initial player state follows the meta's fullscreen flag.
            if (omidInputMetaData.isFullscreenAd()) {
                if (videoEvents != null) {
                    videoEvents.playerStateChange( PlayerState.FULLSCREEN);
                }
            } else {
                if (videoEvents != null) {
                    videoEvents.playerStateChange( PlayerState.NORMAL);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            VmaxLogger.Companion.showErrorLog("Error Message : " + e.getMessage());
        }
    }

    /**
     * Method returns the context given at construction
     * @return application or activity context
     */

    public final Context getContext() {
        return context;
    }
}
