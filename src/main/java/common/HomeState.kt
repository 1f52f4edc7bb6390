package common

import com.app.dream11.core.service.graphql.api.DiscountDetailsQuery
import com.app.dream11.core.service.graphql.api.tier.TierDataQuery
import com.app.dream11.core.service.graphql.api.tier.TierInitInfoQuery
import com.app.dream11.dream11.DreamApplication
import com.apollographql.apollo.api.Response
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * What the native home screen (newhome/HomeActivity) asks before it shows its prompts: the remote settings that turn
 * them on, the discount promo that waits for the user (kept under "promoId", as the language screen reads it), the
 * signals that the home is ready and that a language was chosen, and the tier and discount queries.
 */
class HomeState {
    private val prefs get() = DreamApplication.getInstance().sharedPref()
    private val graphQlService get() = PresenterFactory.getInstance().graphQlService

    fun isFairPlayViolated(): Boolean = prefs.getBoolean(KEY_FAIR_PLAY_VIOLATED)

    /** Whether the home checks the backend's update prompt (the update gate's remote setting). */
    fun shouldCheckAppUpdate(): Boolean = flag("home_check_app_update")

    /** A discount promo waits to be shown. */
    fun isDiscountPending(): Boolean = getPromoId() > 0

    fun getPromoId(): Int = prefs.getInt(KEY_PROMO_ID)

    fun setPromoId(promoId: Int) = prefs.putInt(KEY_PROMO_ID, promoId)

    /** The amount that the waiting promo gives (kept as text: the preferences hold no doubles). */
    fun getDiscountAmount(): Double? = prefs.getString(KEY_DISCOUNT_AMOUNT).toDoubleOrNull() ?: 0.0

    /** The user's state that the discount sheet is told (signed up or not). */
    fun getUserState(): String = prefs.getString(KEY_USER_STATE)

    fun isLanguagePromptEnabled(): Boolean = flag("home_language_prompt_enabled")

    fun isAppInboxEnabled(): Boolean = flag("app_inbox_enabled")

    fun hasNewInboxMessage(): Boolean = prefs.getBoolean(KEY_NEW_INBOX_MESSAGE)

    fun isNotificationCenterEnabled(): Boolean = flag("notification_center_enabled")

    fun isRnNotificationCenterEnabled(): Boolean = flag("rn_notification_center_enabled")

    fun getInfoPageUrl(): String = FirebaseRemoteConfig.getInstance().getString("info_page_url")

    /** True each time the home is ready (HomeInitializer.init has run). */
    fun observeHomeReady(): Observable<Boolean> = homeReady

    /** True once the user has chosen the app's language (and each time again). */
    fun observeLanguageSelected(): Observable<Boolean> = LocaleHelper.getInstance().observeLocaleSaved()

    fun getTierInitInfo(): Observable<Response<TierInitInfoQuery.Data>> =
        graphQlService.observable(graphQlService.getTierInitInfo(flag("tier_cb_flow_enabled")))

    fun getTierData(tierId: Int): Observable<Response<TierDataQuery.Data>> =
        graphQlService.observable(graphQlService.getTierData(tierId, flag("tier_cb_flow_enabled")))

    /** The promo's discount details; a response without data is an error. */
    fun getDiscountDetails(promoId: Int): Observable<DiscountDetailsQuery.Data> =
        graphQlService.observable(graphQlService.getDiscountDetails(promoId)).map { response ->
            response.data ?: throw IllegalStateException(response.errors?.firstOrNull()?.message ?: "No discount details")
        }

    private fun flag(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    companion object {
        const val KEY_PROMO_ID = "promoId"
        const val KEY_DISCOUNT_AMOUNT = "discountAmount"
        const val KEY_USER_STATE = "userState"
        const val KEY_FAIR_PLAY_VIOLATED = "isFairPlayViolated"
        const val KEY_NEW_INBOX_MESSAGE = "hasNewInboxMessage"

        internal val homeReady: BehaviorSubject<Boolean> = BehaviorSubject.create()
    }
}
