package o

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/** The events of the app's bottom sheets. */
object BottomSheetEvents {
    /** A payment action that the JavaScript app starts (e.g. a withdrawal), with the screen it comes from. */
    @JvmStatic
    fun trackPaymentAction(appFeature: AppFeatureService, action: String, source: String) {
        appFeature.trackEvent(NewEvents(action, EventCategory.`$UNKNOWN`).addProperty("source", source))
    }

    /** A bottom sheet's state (e.g. "active" when it shows), where it was opened from and what it nudges to. */
    @JvmStatic
    fun trackSheetViewed(user: UserEventProperties, sheetName: String, state: String, entrySource: String?, nudgeType: String) {
        val event = NewEvents("BottomSheetViewed", EventCategory.`$UNKNOWN`)
            .addProperty("bottomSheetName", sheetName)
            .addProperty("state", state)
            .addProperty("entrySource", entrySource)
            .addProperty("nudgeType", nudgeType)
            .addProperty(MobileVerifiedParam.KEY, user.userPropertyBlob?.isMobileVerified ?: 0)
        AppController().sendInHouseEvent(event)
    }
}
