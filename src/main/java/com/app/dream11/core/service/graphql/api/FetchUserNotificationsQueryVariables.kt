/*
 * Exposes the query's inputs to Apollo as a name-to-value map and through an input marshaller,
 * both read from the wrapped query.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class FetchUserNotificationsQueryVariables internal constructor(
    private val query: FetchUserNotificationsQuery
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> {
    // Undefined inputs get no key, and defined null ones get a null entry; with only page = 2
    // defined, the map is {page=2}.
    val result = mutableMapOf<String, Any?>()
    if (query.notifTypes.defined) {
      result["notifTypes"] = query.notifTypes.value
    }
    if (query.page.defined) {
      result["page"] = query.page.value
    }
    if (query.isFirstPage.defined) {
      result["isFirstPage"] = query.isFirstPage.value
    }
    return result
  }

  /**
   * Uses the same defined checks as valueMap, so both cover the same inputs.
   */
  override fun marshaller(): InputFieldMarshaller =
      FetchUserNotificationsQueryVariablesMarshaller(query)
}
