package common

import com.app.dream11.model.PromotionObject

/** Told when a promotion (coupon) is tapped or removed. */
interface PromotionActionListener {
    fun onPromotionClicked(promotionObject: PromotionObject)

    fun onPromotionRemoved(promotionId: PromotionObject)
}
