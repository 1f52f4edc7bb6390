package com.app.dream11.core.service.graphql.api

import o.`RatingCompat$StarStyle`
import o.isRated

class DataResponseFieldMapper : isRated<HomeMyMatchesCarouselQuery.Data> {
    /**
     * Data.invoke does the parsing; this only adapts it to the mapper interface.
     */
    override fun map(responseReader: `RatingCompat$StarStyle`): HomeMyMatchesCarouselQuery.Data =
            HomeMyMatchesCarouselQuery.Data.invoke(responseReader)
}
