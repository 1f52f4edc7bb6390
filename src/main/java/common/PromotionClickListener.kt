package common

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery

/** Told of a click on a promotion banner in place of the banner's own link. */
fun interface PromotionClickListener {
    fun onPromotionClick(banner: MyPromotionsQuery.PromotionFeedBanner, position: Int)
}
