/*
 * Exposes the profile query's variables as a name-to-value map and, for writing, hands out a
 * marshaller built on the same query.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

public class CareerStatsMyProfileQueryVariables(
  private val query: CareerStatsMyProfileQuery,
) : Operation.Variables() {
  public override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
    put("sites", query.sites)

    // Optional variables enter the map only when defined, so an unset one has no key at all, while
    // a defined null is kept as a null entry.
    if (query.limit.defined) {
        put("limit", query.limit.value)
    }
    if (query.after.defined) {
        put("after", query.after.value)
    }
    if (query.isFirstPage.defined) {
        put("isFirstPage", query.isFirstPage.value)
    }
  }

  public override fun marshaller(): InputFieldMarshaller =
      CareerStatsMyProfileQueryVariablesMarshaller(query)
}
