/*
 * Writes the query's variables to an InputFieldWriter: site as a string every time, then tourId as
 * an int only when defined, the same keys that valueMap uses.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class GetWeeksOfTourQueryVariablesMarshaller(
    private val query: GetWeeksOfTourQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    if (query.tourId.defined) {
      writer.writeInt("tourId", query.tourId.value)
    }
  }
}
