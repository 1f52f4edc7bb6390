/*
 * Exposes attribution data and analytics tracking to React Native JavaScript through bridge
 * methods. The UTM getters read values from DreamApplication.valueOf().haptikSdk().instrument()
 * and resolve the caller's Promise with them, either one at a time or bundled into a
 * WritableNativeMap. Event, screen, session and identifier calls go through
 * SessionSettings.forAttribution.forHomeScreen.services().analytics(). Service name strings sent
 * from JavaScript are mapped to EventTracker values by getEventTracker. The constructor stores the
 * React context in a WeakReference in the companion, which every instance shares.
 */
package com.app.dream11.react

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import com.garmeza.react.bridge.D11ReactNativeAttributionModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import java.lang.ref.WeakReference
import o.WorkRunner
import o.SessionSettings
import o.ReactMapConverter
import o.ReactAnalytics

class D11ReactNativeAttributionModuleImpl(reactApplicationContext: ReactApplicationContext) :
    D11ReactNativeAttributionModule(reactApplicationContext) {

    init {
        // Each new instance overwrites the shared companion reference, and the weak reference does
        // not keep the context alive.
        reactApplication = WeakReference<ReactApplicationContext>(reactApplicationContext)
        reactApplication.get()
    }

    /**
     * JavaScript finds the module under this string, not under the companion's name constant.
     */
    override fun getName(): String {
        return "D11AttributionModule"
    }

    @ReactMethod
    override fun utmSource(callback: Promise) {
        callback.resolve(DreamApplication.valueOf().haptikSdk().instrument().utmSource())
    }

    @ReactMethod
    override fun utmCampaign(callback: Promise) {
        callback.resolve(DreamApplication.valueOf().haptikSdk().instrument().utmCampaign())
    }

    @ReactMethod
    override fun utmContent(callback: Promise) {
        callback.resolve(DreamApplication.valueOf().haptikSdk().instrument().utmContent())
    }

    @ReactMethod
    override fun utmTerm(callback: Promise) {
        callback.resolve(DreamApplication.valueOf().haptikSdk().instrument().utmTerm())
    }

    @ReactMethod
    override fun utmMedium(callback: Promise) {
        callback.resolve(DreamApplication.valueOf().haptikSdk().instrument().utmMedium())
    }

    /**
     * Resolves with the campaign value, the same one utmCampaign returns.
     */
    @ReactMethod
    override fun utmRetarget(callback: Promise) {
        callback.resolve(DreamApplication.valueOf().haptikSdk().instrument().utmCampaign())
    }

    /**
     * Resolves with the content value, the same one utmContent returns.
     */
    @ReactMethod
    override fun utmRetargetContent(callback: Promise) {
        callback.resolve(DreamApplication.valueOf().haptikSdk().instrument().utmContent())
    }

    /**
     * With a non-empty service list, one NewEvents is built for each non-null entry, with every
     * property copied in as its toString() form, and sent to that entry's EventTracker, so a
     * duplicate entry tracks the event twice. With a null or empty list, the event goes once to
     * WorkRunner.trackAttributionEvent with the properties converted to a map.
     */
    @ReactMethod
    override fun trackEvent(name: String, properties: ReadableMap, array: ReadableArray?) {
        if (array != null && array.size() > 0) {
            for (service in array.toArrayList()) {
                service?.let {
                    val tracker = SessionSettings.forAttribution.forHomeScreen.services()
                        .analytics().tracker()
                    // getEventTracker sends any unrecognised name to EventTracker.APPSFLYER.
                    val eventTracker = getEventTracker(it.toString())
                    val event = NewEvents(name)
                    val iterator = properties.entryIterator
                    while (iterator.hasNext()) {
                        val (key, value) = iterator.next()
                        event.addProperty(key, value.toString())
                    }

                    tracker.track(eventTracker, event)
                }
            }
        } else {
            // The analytics() result must be a ReactAnalytics, or this cast throws
            // ClassCastException.
            WorkRunner.trackAttributionEvent(
                getTracker = SessionSettings.forAttribution.forHomeScreen.services()
                    .analytics() as ReactAnalytics,
                type = name,
                data = ReactMapConverter.toMap(properties) as Map<String, Any>?
            )
        }
    }

    @ReactMethod
    override fun performSetup() {
        SessionSettings.forAttribution.forHomeScreen.services().analytics().tracker()
            .startSession()
    }

    @ReactMethod
    override fun performLogoutOn(services: ReadableArray) {
        SessionSettings.forAttribution.forHomeScreen.services().analytics().tracker()
            .logout()
    }

    @ReactMethod
    override fun appsFlyereferralLink(callback: Promise) {
        // The stored referral_code, or an empty string when it is absent, is passed to the event
        // services manager's track call.
        val referralLink = ServiceFactory.getInstance().device.get().getStorage()
            .getString("referral_code", "")
        val createRefUrl =
            ServiceFactory.getInstance().eventServicesManager.get().track(referralLink)
        // When track returns null, the promise resolves with null.
        if (createRefUrl == null) {
            callback.resolve(null)
            return
        }
        // The first callback resolves the Promise with the delivered value, and the second rejects
        // it with the failure.
        createRefUrl?.deliver(
            { callback.resolve(it) },
            { callback.reject(it) })
    }

    @ReactMethod
    override fun logScreenName(screenName: String, services: ReadableArray) {
        // An empty list tracks nothing. Each non-null entry sends the screen name to its mapped
        // tracker.
        if (services.size() > 0) {
            for (service in services.toArrayList()) {
                service?.let {
                    SessionSettings.forAttribution.forHomeScreen.services().analytics()
                        .tracker().trackScreen(getEventTracker(it.toString()), screenName)
                }
            }
        }
    }

    /**
     * Each value is read again from instrument() on every call, so the map reflects the current
     * values.
     */
    @ReactMethod
    override fun getUTMParamsdictionaryValue(callback: Promise) {
        val utmParams = WritableNativeMap()
        utmParams.putString(
            "utm_source",
            DreamApplication.valueOf().haptikSdk().instrument().utmSource()
        )
        utmParams.putString(
            "utm_campaign",
            DreamApplication.valueOf().haptikSdk().instrument().utmCampaign()
        )
        utmParams.putString(
            "utm_content",
            DreamApplication.valueOf().haptikSdk().instrument().utmContent()
        )
        utmParams.putString(
            "utm_term",
            DreamApplication.valueOf().haptikSdk().instrument().utmTerm()
        )
        utmParams.putString(
            "utm_medium",
            DreamApplication.valueOf().haptikSdk().instrument().utmMedium()
        )
        callback.resolve(utmParams)
    }

    /**
     * The login keys carry the same campaign and content values as utm_campaign and utm_content,
     * under retarget names.
     */
    @ReactMethod
    override fun getUTMParamsdictionaryValueForLogin(callback: Promise) {
        val utmParams = WritableNativeMap()
        utmParams.putString(
            "utm_retarget",
            DreamApplication.valueOf().haptikSdk().instrument().utmCampaign()
        )
        utmParams.putString(
            "utm_retarget_content",
            DreamApplication.valueOf().haptikSdk().instrument().utmContent()
        )
        callback.resolve(utmParams)
    }

    @ReactMethod
    override fun getAppsFlyerUID(callback: Promise) {
        callback.resolve(SessionSettings.forAttribution.forHomeScreen.services().analytics()
            .tracker().appsFlyerUid())
    }

    @ReactMethod
    override fun uniqueDeviceID(callback: Promise) {
        callback.resolve(SessionSettings.forAttribution.forHomeScreen.services().analytics()
            .deviceId())
    }

    /**
     * Matching is exact and case-sensitive. Null and any unlisted string, such as "Firebase", fall
     * through to APPSFLYER. "d11Analytics" maps to IN_HOUSE and "crashlytics" maps to
     * FIREBASE_CRASHLYTICS.
     */
    fun getEventTracker(service: String?): EventTracker {
        when {
            service.equals("appsflyer") -> return EventTracker.APPSFLYER
            service.equals("clevertap") -> return EventTracker.CLEVERTAP
            service.equals("firebase") -> return EventTracker.FIREBASE
            service.equals("ixtelin") -> return EventTracker.IXTELIN
            service.equals("d11Analytics") -> return EventTracker.IN_HOUSE
            service.equals("crashlytics") -> return EventTracker.FIREBASE_CRASHLYTICS
            else -> return EventTracker.APPSFLYER
        }
    }

    companion object {
        const val TAG = "ATTRIBUTION "
        const val name = "Dream11ReactAttributionBridge"
        /**
         * Set in init. Reading it before any instance is constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var reactApplication: WeakReference<ReactApplicationContext>
    }
}
