package com.app.dream11.core.service.graphql.api

import o.getStarRating
import o.newPercentageRating

class ShowJoinCountMarshaller(private val query: HomeMyMatchesCarouselQuery) : newPercentageRating {
    override fun marshal(writer: getStarRating) {
        // Only written when the optional input was explicitly set
        if (query.showJoinCount.valueOf) {
            // A value that was set to null is still passed to the writer, unlike an unset one.
            writer.`$values`("showJoinCount", query.showJoinCount.values_4 as Boolean?)
        }
    }
}
