/*
 * Supplies the two media-upload variables, contentType and eventType, as a map through valueMap
 * and as written input through marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation.Variables

class GetUrlForMediaUploadQueryVariables(
  private val query: GetUrlForMediaUploadQuery
) : Variables() {
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any>().apply  {
    put("contentType", query.contentType)
    put("eventType", query.eventType)
  }

  override fun marshaller(): InputFieldMarshaller =
      InputFieldMarshaller{
        writer ->
        with(writer) {
          writeString("contentType", query.contentType)
          // The writer receives eventType's rawValue string, whereas valueMap above stores the
          // eventType object itself.
          writeString("eventType", query.eventType.rawValue)
        }
      }
}
