/*
 * Supplies the GetWeeksOfTourQuery variables to Apollo in two forms: valueMap builds a map, and
 * marshaller streams the same keys through GetWeeksOfTourQueryVariablesMarshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

public class GetWeeksOfTourQueryVariables internal constructor(
    private val query: GetWeeksOfTourQuery
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String,
      Any?>().apply {
    put("site", query.site)
    // An undefined tourId leaves the key out of the map; a defined one is put even when its value
    // is null.
    if (query.tourId.defined) {
      put("tourId", query.tourId.value)
    }
  }

  override fun marshaller(): InputFieldMarshaller = GetWeeksOfTourQueryVariablesMarshaller(query)
}
