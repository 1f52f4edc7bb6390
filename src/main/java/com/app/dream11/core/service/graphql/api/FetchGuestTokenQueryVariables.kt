/*
 * Supplies FetchGuestTokenQuery's variables in two forms: a key-value map from valueMap, and an
 * InputFieldMarshaller that writes the same fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

public class FetchGuestTokenQueryVariables(
  private val query: FetchGuestTokenQuery
) : Operation.Variables() {
  override public fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    // imei is always added, even when null; each optional input below is added only when its
    // defined flag is set, so an undefined input is left out of the map rather than sent as null.
    result["imei"] = query.imei
    if (query.siteId.defined) {
      result["siteId"] = query.siteId.value
    }
    if (query.appsFlyerId.defined) {
      result["appsFlyerId"] = query.appsFlyerId.value
    }
    if (query.segmentAnonymousId.defined) {
      result["segmentAnonymousId"] = query.segmentAnonymousId.value
    }
    if (query.device.defined) {
      result["device"] = query.device.value
    }
    if (query.version.defined) {
      result["version"] = query.version.value
    }
    return result
  }

  override public fun marshaller(): InputFieldMarshaller =
      FetchGuestTokenQueryVariablesMarshaller(query)
}
