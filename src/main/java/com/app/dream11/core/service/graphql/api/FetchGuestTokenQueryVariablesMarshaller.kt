/*
 * Writes FetchGuestTokenQuery's inputs to an InputFieldWriter as strings, using the same keys,
 * order and conditions as the variables' valueMap.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class FetchGuestTokenQueryVariablesMarshaller(
    private val query: FetchGuestTokenQuery
) : InputFieldMarshaller {
  override public fun marshal(writer: InputFieldWriter) {
    // imei is written unconditionally; each optional input is written only when defined, so an
    // undefined one produces no field at all instead of an explicit null.
    writer.writeString("imei", query.imei)
    if (query.siteId.defined) {
      writer.writeString("siteId", query.siteId.value)
    }
    if (query.appsFlyerId.defined) {
      writer.writeString("appsFlyerId", query.appsFlyerId.value)
    }
    if (query.segmentAnonymousId.defined) {
      writer.writeString("segmentAnonymousId", query.segmentAnonymousId.value)
    }
    if (query.device.defined) {
      writer.writeString("device", query.device.value)
    }
    if (query.version.defined) {
      writer.writeString("version", query.version.value)
    }
  }
}
