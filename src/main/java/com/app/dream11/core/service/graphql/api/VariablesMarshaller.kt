/*
 * Writes the promotional matches query variables: slug every time, and tourIds only when it is
 * defined, with its numbers written as integer items through TourIdsListWriter.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: PromotionalMatchesQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("slug", query.slug)
    // tourIds is only written when the optional input was set
    if (query.tourIds.defined) {
      val tourIds = query.tourIds.value
      // A tourIds that is defined but null is written as an explicit null list rather than being
      // left out.
      writer.writeList("tourIds", if (tourIds != null) TourIdsListWriter(tourIds as kotlin.collections.List<kotlin.Number>) else null)
    }
  }
}
