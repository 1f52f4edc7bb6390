/*
 * Registers a listener for fetched app settings, and the listener switches on up to five
 * components, each only when FeatureManager reports its feature enabled. Calling Instrument is
 * what registers the listener, and the enabling itself waits until settings are received. The
 * enabled components are AAM, restrictive data filtering, privacy protection through model setup,
 * event deactivation and IAP logging. CrashGuard is consulted first and catches any throwable
 * thrown during registration.
 */
package com.facebook.appevents

import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager

internal object HaptikWebView {
    @JvmStatic
    fun Instrument() {
        // Skips registration entirely whenever CrashGuard reports this object as crashing.
        if (CrashGuard.isCrashing(HaptikWebView::class.java)) {
            return
        }
        try {
            FetchedAppSettingsManager.addAppSettingsListener(object :
                FetchedAppSettingsManager.SettingsListener {
                override fun onSettingsReceived() {
                    // Each feature is checked separately, so a disabled feature does not stop the
                    // later checks from running.
                    FeatureManager.checkFeature(FeatureManager.Feature.AAM) { enabled: Boolean ->
                        if (enabled) {
                            AamHandler.enable()
                        }
                    }
                    FeatureManager.checkFeature(
                        FeatureManager.Feature.RestrictiveDataFiltering
                    ) { enabled: Boolean ->
                        if (enabled) {
                            RestrictiveDataFilter.enable()
                        }
                    }
                    FeatureManager.checkFeature(
                        FeatureManager.Feature.PrivacyProtection
                    ) { enabled: Boolean ->
                        if (enabled) {
                            // Privacy protection is switched on by initializing the model manager
                            // rather than by an enable call.
                            ModelManager.initialize()
                        }
                    }
                    FeatureManager.checkFeature(
                        FeatureManager.Feature.EventDeactivation
                    ) { enabled: Boolean ->
                        if (enabled) {
                            EventDeactivationManager.enable()
                        }
                    }
                    FeatureManager.checkFeature(
                        FeatureManager.Feature.IapLogging
                    ) { enabled: Boolean ->
                        if (enabled) {
                            IapLogger.enable()
                        }
                    }
                }
            })
        } catch (t: Throwable) {
            // A throwable from registration goes to CrashGuard instead of reaching the caller of
            // Instrument.
            CrashGuard.handleCrash(t, HaptikWebView::class.java)
        }
    }
}
