package com.app.dream11.core.service.graphql.api

import java.io.IOException
import o.getStarRating
import o.newPercentageRating

class VariablesMarshaller(private val query: PromotionalMatchesQuery) : newPercentageRating {
  @Throws(IOException::class)
  override fun marshal(writer: getStarRating) {
    // slug is always written.
    writer.`$values`("slug", query.slug)
    // tourIds is only written when the optional input was set
    if (query.tourIds.valueOf) {
      val tourIds = query.tourIds.values_4
      // When tourIds is set but null, an explicit null is sent, which differs from leaving the
      // field out.
      writer.Instrument("tourIds", if (tourIds != null) TourIdsListWriter(tourIds as kotlin.collections.List<kotlin.Number>) else null)
    }
  }
}
