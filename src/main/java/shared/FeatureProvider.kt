package shared

import com.app.dream11.core.service.graphql.api.DepositPromocodeRequestMutation
import com.app.dream11.core.service.graphql.api.type.CodeType
import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.FeatureUpdate
import common.FeatureUpdates
import common.GraphQlError
import common.PresenterFactory
import io.reactivex.Observable
import o.AnalyticsTracker
import o.FeatureRegistry
import com.app.dream11.model.NewEvents

/** The features that the home's coupon icon works through: deep links, payments, the match centre and the home. */
class FeatureProvider private constructor() {
    fun deepLinkingFeature(): DeepLinkingFeature = DeepLinkingFeature()

    fun paymentFeature(): PaymentFeature = PaymentFeature()

    fun matchCentreFeature(): MatchCentreFeature = MatchCentreFeature()

    fun homeFeature(): HomeFeature = HomeFeature()

    /**
     * The updates that links bring (the app's feature updates): the last one is kept until the screen that acts on
     * it clears it, so a screen that starts following later still gets it.
     */
    class DeepLinkingFeature {
        fun featureUpdates(): Observable<FeatureUpdate> = Observable.defer {
            pending?.let { FeatureUpdates.observe().startWith(it) } ?: FeatureUpdates.observe()
        }

        fun clearFeatureUpdate() {
            pending = null
        }

        companion object {
            @Volatile
            private var pending: FeatureUpdate? = null

            init {
                FeatureUpdates.observe().subscribe { pending = it }
            }
        }
    }

    /** Payments: redeems a coupon code through the backend (its redeemOneTimeCoupon operation, which takes the code). */
    class PaymentFeature {
        fun redeemPromoCode(promoCode: String, codeType: CodeType): Observable<DepositPromocodeRequestMutation.Data> {
            val graphQl = PresenterFactory.getInstance().graphQlService
            return graphQl.observable(graphQl.mutate(DepositPromocodeRequestMutation(promoCode))).map { response ->
                val data = response.data
                if (response.hasErrors() || data == null) {
                    throw GraphQlError(response.errors?.firstOrNull()?.message ?: "No data")
                }
                if (data.redeemOneTimeCoupon.success) storage().putBoolean(KEY_COUPON_APPLIED, true)
                data
            }
        }
    }

    /** The match centre: whether the user is in the onboarding (on its screen now). */
    class MatchCentreFeature {
        fun isOnBoarding(): Boolean = FeatureRegistry.get().leagueListingFeature().isOnBoarding
    }

    /** The home: whether a coupon was applied on this device, and its events. */
    class HomeFeature {
        fun isCouponApplied(): Boolean = storage().getBoolean(KEY_COUPON_APPLIED, false)

        fun trackEvent(event: NewEvents) = AnalyticsTracker().track(event)
    }

    companion object {
        private const val KEY_COUPON_APPLIED = "home_coupon_applied"
        private val instance = FeatureProvider()

        private fun storage() = DataHolderFactory.getInstance().getProvider().getDevice().getStorage()

        @JvmStatic
        fun getInstance(): FeatureProvider = instance
    }
}
