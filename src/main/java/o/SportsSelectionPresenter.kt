package o

import com.app.dream11.core.service.graphql.api.DepositPromocodeRequestMutation
import com.app.dream11.core.service.graphql.api.type.CodeType
import com.app.dream11.model.EventCategory
import common.BasePresenter
import common.ViewEvent
import io.reactivex.subjects.PublishSubject
import shared.CouponAnalytics
import shared.CouponInputConfig
import shared.FeatureProvider
import shared.HomeScreenConfig

/**
 * The onboarding's sports selection page's coupon icon (OnBoardingSportsSelectionFragment): a code entered, or one
 * that a link brings, is redeemed through the backend (DepositPromocodeRequestMutation); the result goes to the code
 * dialog, and an applied coupon's details to the page (view event 1), after which the icon is dimmed. A link's empty
 * code opens the code entry (view event 2).
 */
class SportsSelectionPresenter : BasePresenter<Any>() {
    private val homeFeature = FeatureProvider.getInstance().homeFeature()
    private var couponEnabled = true
    private var couponCode = ""
    private var flowType = ""

    /** The results of the code dialog's redemptions. */
    val couponActionResultObservable: PublishSubject<CouponInputConfig.Result> = PublishSubject.create()

    override fun initializeVM(): Any = Unit

    /** Whether the page shows the coupon icon. */
    val isOnboardingEnabled: Boolean get() = HomeScreenConfig().isCouponIconEnabled()

    /** Whether the icon still opens the code entry (no coupon applied yet). */
    val isLoading: Boolean get() = couponEnabled

    fun setLoading(enabled: Boolean) {
        couponEnabled = enabled
    }

    /** Whether the code entry and the coupon's details open as the JavaScript app's sheets. */
    val isApplied: Boolean get() = HomeScreenConfig().isReactCouponFlowEnabled()

    /** Whether a tap on a dimmed icon explains it with a tooltip. */
    val isLoadingState: Boolean get() = HomeScreenConfig().isCouponTooltipEnabled()

    fun couponCode(): String = couponCode

    fun getFlowType(): String = flowType

    /** The icon was tapped. */
    fun refresh() = TaskRunner.execute {
        val appFeature = HomeScreenConfig().appFeature
        CouponAnalytics.trackCouponIconClicked(appFeature, couponEnabled, EventCategory.PROMOTIONS.name, appFeature.utmRedirection)
    }

    /** A tap in the code dialog (Apply Now, Clear Coupon, Exit page). */
    fun onAction(inputCode: String, action: String) = TaskRunner.execute {
        CouponAnalytics.trackEnterCouponCodeInteraction(homeFeature, inputCode, action)
    }

    /** A link's code: redeemed at once unless a coupon is applied already; an empty one opens the code entry. */
    fun applyCoupon(promoCode: String) {
        if (homeFeature.isCouponApplied()) return
        if (promoCode.isEmpty()) postViewEvent(2) else track(promoCode, "auto applied")
    }

    /** Redeems the code, entered by hand ("manual") or brought by a link. */
    fun track(promoCode: String, flowType: String) {
        couponCode = promoCode
        this.flowType = flowType
        compositeDisposable.add(FeatureProvider.getInstance().paymentFeature().redeemPromoCode(promoCode, CodeType.ONBOARDING)
            .observeOn(SchedulerProvider.main())
            .subscribe({ onRedeemed(it) }, { couponActionResultObservable.onNext(CouponInputConfig.Result(false, it.message.toString())) }))
    }

    private fun onRedeemed(data: DepositPromocodeRequestMutation.Data) {
        val result = data.redeemOneTimeCoupon
        couponActionResultObservable.onNext(CouponInputConfig.Result(result.success, if (result.success) "" else result.msg))
        if (result.success) result.couponDetails?.let { postViewEvent(ViewEvent(1, it)) }
    }

    /** The applied coupon's dialog was acknowledged. */
    fun onCouponDetailsAction(validity: String, promoId: String) = TaskRunner.execute {
        CouponAnalytics.trackUpcSuccessAction(homeFeature, EventCategory.PROMOTIONS.name, validity, flowType,
            promoId.toIntOrNull() ?: -1, "Okay Got it", couponCode)
    }
}
