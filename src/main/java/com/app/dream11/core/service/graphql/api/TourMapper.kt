/*
 * Parses a HomeMyMatchesCarouselQuery tour, not a contest share tour, from the reader, and
 * declares the result non-null.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class TourMapper : ResponseFieldMapper<HomeMyMatchesCarouselQuery.Tour> {
    override fun map(responseReader: ResponseReader): HomeMyMatchesCarouselQuery.Tour = HomeMyMatchesCarouselQuery.Tour.invoke(responseReader)
}
