package com.app.dream11.core.service.graphql.api

import o.`RatingCompat$StarStyle`
import o.isRated

class TourMapper : isRated<HomeMyMatchesCarouselQuery.Tour> {
    /**
     * Tour.invoke does the parsing; this only adapts it to the mapper interface.
     */
    override fun map(responseReader: `RatingCompat$StarStyle`): HomeMyMatchesCarouselQuery.Tour = HomeMyMatchesCarouselQuery.Tour.invoke(responseReader)
}
