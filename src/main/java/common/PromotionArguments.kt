package common

import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.Size

/** What a fetch of promotion banners asks for (MyPromotionsQuery's arguments): the banners' size and types. */
class PromotionArguments private constructor(val size: Size, val bannerTypes: List<FeedBannerType>) {

    class Builder(private val size: Size) {
        private var bannerTypes: List<FeedBannerType> = emptyList()

        fun setBannerTypes(types: List<FeedBannerType>): Builder = apply { bannerTypes = types }

        fun build(): PromotionArguments = PromotionArguments(size, bannerTypes)
    }

    class Factory {
        fun newBuilder(size: Size): Builder = Builder(size)
    }

    companion object {
        @JvmStatic
        val factory = Factory()
    }
}
