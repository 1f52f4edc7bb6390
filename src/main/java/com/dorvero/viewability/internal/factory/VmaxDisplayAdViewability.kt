/*
 * Runs an Open Measurement viewability session for an HTML display ad shown in a WebView.
 * startSession builds the session context and configuration, registers the WebView and any
 * friendly obstructions, then starts the session. It does this only when the OM SDK is active and
 * the call is on the main thread. recordAdEvent reports an impression on the running session, and
 * endSession finishes it and clears it. The three methods share the adSession field, so an
 * impression counts only between a successful start and the end.
 */
package com.dorvero.viewability.internal.factory

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper

import com.iab.omid.library.vmax.adsession.AdEvents
import com.iab.omid.library.vmax.adsession.AdSession
import com.iab.omid.library.vmax.adsession.AdSessionConfiguration
import com.iab.omid.library.vmax.adsession.AdSessionContext
import com.iab.omid.library.vmax.adsession.CreativeType
import com.iab.omid.library.vmax.adsession.ImpressionType
import com.iab.omid.library.vmax.adsession.Owner
import com.dorvero.ng.interfaces.viewability.VmaxAdViewability
import com.dorvero.ng.interfaces.viewability.VmaxViewabilityMeta
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.viewability.VmaxDisplayViewabilityMeta
import com.dorvero.viewability.VmaxOM
import com.dorvero.viewability.model.FriendlyObstructionModel
import com.dorvero.viewability.util.OMUtil

/**
 * [VmaxDisplayAdViewability] Vmax Display Ad session manager
 */
internal class VmaxDisplayAdViewability(val context: Context) : VmaxAdViewability {
    /**
     * Set by startSession and cleared by endSession. It is null whenever no session exists.
     */
    private var adSession: AdSession? = null

    @SuppressLint("RestrictedApi")
    override fun startSession(vmaxViewabilityMeta: VmaxViewabilityMeta?) {
        //Get OM SDK instance and check the activation
        val instance = VmaxOM.INSTANCE
        // The else branch runs both when the SDK is inactive and when this is called off the main
        // looper.
        if (instance.isOMSdkActivated() && Looper.myLooper() == Looper.getMainLooper()) {
            try {
                // Initialize the display ad session
                VmaxLogger.showDebugLog("Vmax_OM Initializing OM Display Ad Session")
                // A null or differently typed meta throws here. The catch below absorbs it, so no
                // session is created.
                val vmaxDisplayViewabilityMeta =
                    vmaxViewabilityMeta as VmaxDisplayViewabilityMeta
                val partner = instance.getPartner()
                // Ties the session to the ad's WebView, with an empty content URL and no custom
                // reference data.
                val adSessionContext =
                    AdSessionContext.createHtmlAdSessionContext(
                        partner,
                        vmaxDisplayViewabilityMeta.webView, "", null
                    )
                val systemDetails = Owner.NATIVE
                // Impressions are owned natively and no media event owner is set. Because of this,
                // the impression must be signalled through recordAdEvent. Verification scripts are
                // not isolated.
                adSession =
                    AdSession.createAdSession(
                        AdSessionConfiguration.createAdSessionConfiguration(
                            CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER,
                            systemDetails, null, false
                        ), adSessionContext
                    )

                // Register ad view for AdSession to track Viewability
                adSession?.registerAdView(vmaxDisplayViewabilityMeta.webView)

                // check for friendly obstructions to registered for display ad sessions
                if (vmaxDisplayViewabilityMeta.friendlyObstructions != null && !vmaxDisplayViewabilityMeta.friendlyObstructions.isNullOrEmpty()) {
                    VmaxLogger.showDebugLog("Vmax_OM OM Display ads friendly obstruction registered")
                    // Null entries are skipped. Each registration has its own catch, so one
                    // rejected view does not stop the rest or the session start.
                    for (obstructionModel: FriendlyObstructionModel? in vmaxDisplayViewabilityMeta.friendlyObstructions!!) {
                        if (obstructionModel != null) {
                            try {
                                adSession?.addFriendlyObstruction(
                                    obstructionModel.obstructingView,
                                    OMUtil.fetchPurpose(obstructionModel), null
                                )
                            } catch (rt: RuntimeException) {
                            }
                        }
                    }
                }

                //start the session
                VmaxLogger.showDebugLog("Vmax_OM Ad Session ID :" + adSession?.getAdSessionId() + " type : " + adSessionContext.getAdSessionContextType())
                // Start comes last, after the ad view and obstructions are registered.
                adSession?.start()
            } catch (exception: Exception) {
                // If a failure happens after createAdSession, adSession stays set but unstarted.
                // endSession will still finish it.
                exception.printStackTrace()
            }
        } else {
            VmaxLogger.showDebugLog("Vmax_OM OM SDK is not activated")
        }
    }

    /**
     * Clearing the field means a repeat call does nothing further.
     */
    override fun endSession() {
        if (adSession != null) {
            VmaxLogger.showDebugLog("Vmax_OM Terminating OM Display Ad session")
            adSession!!.finish()
        }
        adSession = null
    }

    /**
     * Register Events for AdSession started. In display item only Impression events we need to register
     */
    override fun recordAdEvent(eventName: String?) {
        // Only "Impression" is reported, in any letter case, for example "IMPRESSION". Other
        // names, null, or a missing session are ignored.
        if (adSession != null && eventName != null && eventName.equals(
                "Impression",
                ignoreCase = true
            )
        ) {
            // A new AdEvents is created for the current session on each matching call.
            val adEvents = AdEvents.createAdEvents(adSession)
            VmaxLogger.showDebugLog("Vmax_OM OM Display impression event")
            adEvents.impressionOccurred()

        }
    }
}
