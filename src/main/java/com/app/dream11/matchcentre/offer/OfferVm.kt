package com.app.dream11.matchcentre.offer

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery

/** The promotion banners that a fetch brought (MyPromotionView's pages), and what a click on one of them does. */
class OfferVm(
    val response: List<MyPromotionsQuery.PromotionFeedBanner>?,
    private val onClick: (MyPromotionsQuery.PromotionFeedBanner, Int) -> Unit,
) {
    fun onBannerClick(banner: MyPromotionsQuery.PromotionFeedBanner, position: Int) = onClick(banner, position)
}
