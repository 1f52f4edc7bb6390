/*
 * Runs an Open Measurement viewability session for a native ad view. startSession builds one
 * verification script resource from the meta's vendor key, parameters and resource URL. It then
 * loads the OMID JavaScript through OMUtil and creates a native session context and configuration.
 * Finally it registers the ad view and starts the session, but only when the OM SDK is active and
 * the call is on the main thread. recordAdEvent reports impressions on that session, and
 * endSession finishes it and clears the shared adSession field.
 */
package com.dorvero.viewability.internal.factory

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.text.TextUtils

import com.iab.omid.library.vmax.adsession.AdEvents
import com.iab.omid.library.vmax.adsession.AdSession
import com.iab.omid.library.vmax.adsession.AdSessionConfiguration
import com.iab.omid.library.vmax.adsession.AdSessionContext
import com.iab.omid.library.vmax.adsession.CreativeType
import com.iab.omid.library.vmax.adsession.ImpressionType
import com.iab.omid.library.vmax.adsession.Owner
import com.iab.omid.library.vmax.adsession.VerificationScriptResource
import com.dorvero.ng.interfaces.viewability.VmaxAdViewability
import com.dorvero.ng.interfaces.viewability.VmaxViewabilityMeta
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.viewability.VmaxNativeViewabilityMeta
import com.dorvero.viewability.VmaxOM
import com.dorvero.viewability.util.OMUtil

import java.net.URL
import java.util.ArrayList

/**
 * [VmaxNativeAdViewability] Vmax Native Ad session manager
 */
internal class VmaxNativeAdViewability(val context: Context) : VmaxAdViewability {
    /**
     * Set by startSession and cleared by endSession. It is null when no session exists.
     */
    private var adSession: AdSession? = null

    @SuppressLint("RestrictedApi")
    override fun startSession(vmaxViewabilityMeta: VmaxViewabilityMeta?) {
        //Get OM SDK instance and check the activation
        val instance: VmaxOM = VmaxOM.INSTANCE
        // The "not activated" log below also appears when the SDK is active but the call is off
        // the main looper.
        if (instance.isOMSdkActivated() && Looper.myLooper() == Looper.getMainLooper()) {
            VmaxLogger.showDebugLog("Vmax_OM startNativeAdSession")
            try {
                // Initialize the Native ad session
                val vmaxNativeViewabilityMeta =
                    vmaxViewabilityMeta as VmaxNativeViewabilityMeta
                val vendors = ArrayList<VerificationScriptResource>()
                // With null or "" parameters, the resource is made from the URL alone and the
                // vendor key is not used. With parameters such as "a=1", the key, URL and
                // parameters are all passed.
                val verificationScriptResource =
                    if (vmaxNativeViewabilityMeta.verificationParams == null || TextUtils.isEmpty(
                            vmaxNativeViewabilityMeta.verificationParams
                        )
                    ) {
                        // A resource URL that is null or malformed makes URL construction throw.
                        // The catch below absorbs it, and no session starts.
                        VerificationScriptResource.createVerificationScriptResourceWithoutParameters(
                            URL(
                                vmaxNativeViewabilityMeta.getResourceUrl()
                            )
                        )
                    } else {
                        VerificationScriptResource.createVerificationScriptResourceWithParameters(
                            vmaxNativeViewabilityMeta.vendorKey,
                            URL(vmaxNativeViewabilityMeta.getResourceUrl()),
                            vmaxNativeViewabilityMeta.verificationParams
                        )
                    }
                // The list always holds exactly one vendor resource.
                vendors.add(verificationScriptResource)
                // The OMID script content is read from the context and handed to the native
                // session context.
                val omsdkJsPayLoad = OMUtil.readOmidJsContent(context)
                val adSessionContext =
                    AdSessionContext.createNativeAdSessionContext(
                        instance.getPartner(), omsdkJsPayLoad,
                        vendors, null, ""
                    )
                // Both impressions and media events are owned natively, so the app must signal the
                // impression itself through recordAdEvent.
                adSession =
                    AdSession.createAdSession(
                        AdSessionConfiguration
                            .createAdSessionConfiguration(
                                CreativeType.NATIVE_DISPLAY,
                                ImpressionType.BEGIN_TO_RENDER,
                                Owner.NATIVE, Owner.NATIVE, false
                            ), adSessionContext
                    )

                // Register instance of view for AdSession to track Viewability
                adSession?.registerAdView(vmaxNativeViewabilityMeta.adView)

                //Start the Ad Session
                adSession?.start()
                // Logged only when every step above completed without throwing.
                VmaxLogger.showDebugLog("Vmax_OM Native Ad Session Started")
            } catch (exception: Exception) {
                // A failure after createAdSession leaves adSession set but unstarted. endSession
                // still finishes it.
                exception.printStackTrace()
            }
        } else {
            VmaxLogger.showDebugLog("Vmax_OM OM SDK is not activated")
        }
    }

    /**
     * Finishes any existing session, then clears the field, so a second call does nothing.
     */
    override fun endSession() {
        if (adSession != null) {
            VmaxLogger.showDebugLog("Vmax_OM Terminating OM Native Ad session")
            adSession!!.finish()
        }
        adSession = null
    }

    /**
     * Register Events for AdSession started. In native item only Impression events we need to register
     */
    override fun recordAdEvent(eventName: String?) {
        // Only "Impression" is reported, matched case-insensitively. Other names, null, or calls
        // without a session are ignored.
        if (adSession != null && eventName != null && eventName.equals("Impression", ignoreCase = true)) {
            // Each matching call builds a fresh AdEvents for the current session before firing the
            // impression.
            val adEvents = AdEvents.createAdEvents(adSession)
            VmaxLogger.showDebugLog("Vmax_OM Native Ad Impression registered")
            adEvents.impressionOccurred()
        }
    }

}
