package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import o.isRated

class TourMapper : isRated<HomeMyMatchesCarouselQuery.Tour> {
    /**
     * Tour.invoke does the parsing; this only adapts it to the mapper interface.
     */
    override fun map(responseReader: ResponseReader): HomeMyMatchesCarouselQuery.Tour = HomeMyMatchesCarouselQuery.Tour.invoke(responseReader)
}
