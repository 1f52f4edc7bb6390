/*
 * Builds the home screen's launch and coupon analytics events as NewEvents with fixed property
 * names, and sends them. Launch and coupon-icon events go to a new AnalyticsTracker, built for
 * each call. Coupon-applied, code-entry and success-action events go through the home feature's
 * trackEvent, which sends them the same way. Only the launch event also changes state: it then
 * calls HomeScreenConfig.markLaunchTracked.
 */
package shared

import com.app.dream11.model.NewEvents
import common.AppFeature
import o.AnalyticsTracker

/** The home's launch and coupon events, sent to the app's events service. */
object CouponAnalytics {
    @JvmStatic
    fun trackHomeScreenLaunch(appFeature: AppFeature, source: String?, deepLink: String?) {
        // Null source or deepLink values are passed to addProperty as they are, and sportName is
        // null when no game config is active.
        AnalyticsTracker().track(NewEvents("HomeScreenLaunched").addProperty("source", source)
            .addProperty("deepLink", deepLink).addProperty("sportName", appFeature.activeGameConfig?.gameName))
        // This runs only after the launch event has been handed to the tracker.
        HomeScreenConfig.markLaunchTracked()
    }

    @JvmStatic
    fun trackCouponIconClicked(appFeature: AppFeature, isEnabled: Boolean, category: String, utmRedirection: String?) {
        // isEnabled goes in as a Boolean, while utmRedirection may be null.
        AnalyticsTracker().track(NewEvents("CouponIconClicked").addProperty("isEnabled", isEnabled)
            .addProperty("category", category).addProperty("utmRedirection", utmRedirection)
            .addProperty("sportName", appFeature.activeGameConfig?.gameName))
    }

    @JvmStatic
    fun trackCouponApplied(
        homeFeature: FeatureProvider.HomeFeature,
        couponCode: String,
        method: String,
        validity: String,
        promoId: Int,
        isSuccess: Boolean,
        errorMessage: String,
        category: String,
        sportName: String,
    ) {
        // promoId and isSuccess keep their Int and Boolean types, and errorMessage is expected
        // even on success, since it is non-null.
        homeFeature.trackEvent(NewEvents("CouponApplied").addProperty("couponCode", couponCode)
            .addProperty("method", method).addProperty("validity", validity).addProperty("promoId", promoId)
            .addProperty("isSuccess", isSuccess).addProperty("errorMessage", errorMessage)
            .addProperty("category", category).addProperty("sportName", sportName))
    }

    @JvmStatic
    fun trackEnterCouponCodeInteraction(homeFeature: FeatureProvider.HomeFeature, couponCode: String, action: String) {
        homeFeature.trackEvent(NewEvents("EnterCouponCodeInteraction").addProperty("couponCode", couponCode)
            .addProperty("action", action))
    }

    @JvmStatic
    fun trackUpcSuccessAction(
        homeFeature: FeatureProvider.HomeFeature,
        category: String,
        validity: String,
        flowType: String,
        promoId: Int,
        cta: String,
        couponCode: String,
    ) {
        // Every property is required here. flowType and cta tell which success flow was shown and
        // which button was pressed.
        homeFeature.trackEvent(NewEvents("UPCSuccessAction").addProperty("category", category)
            .addProperty("validity", validity).addProperty("flowType", flowType).addProperty("promoId", promoId)
            .addProperty("cta", cta).addProperty("couponCode", couponCode))
    }
}
