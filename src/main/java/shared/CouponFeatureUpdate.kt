package shared

import com.app.dream11.core.event.EventType
import com.app.dream11.model.FeatureUpdate

/** A link that carried a coupon code, on the app's feature updates: the code to apply (empty: none was given). */
class CouponFeatureUpdate(private val promoCode: String) : FeatureUpdate(EventType.COUPON_DEEPLINK) {
    fun getPromoCode(): String = promoCode
}
