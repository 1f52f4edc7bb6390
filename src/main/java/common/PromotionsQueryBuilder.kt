/*
 * Chained setters collect an optional size and list of banner types. build() then creates the
 * query, reading the site from AppController at that moment. Instances can only be created through
 * builder().
 */
package common

import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.Size

/** Builds the promotions query (MyPromotionsQuery) for the app's site: the banners' size and types, where given. */
class PromotionsQueryBuilder private constructor() {
    private var size: Size? = null
    private var bannerTypes: List<FeedBannerType>? = null

    fun size(size: Size?) = apply { this.size = size }

    fun bannerTypes(bannerTypes: List<FeedBannerType>?) = apply { this.bannerTypes = bannerTypes }

    /**
     * If the size or the type list was never set, it is passed as Input.fromNullable(null).
     */
    fun build(): MyPromotionsQuery =
        MyPromotionsQuery(o.AppController().getSite(), Input.fromNullable(size), Input.fromNullable(bannerTypes))

    companion object {
        @JvmStatic
        fun builder() = PromotionsQueryBuilder()
    }
}
