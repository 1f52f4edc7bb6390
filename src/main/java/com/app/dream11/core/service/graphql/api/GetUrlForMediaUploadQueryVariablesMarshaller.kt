/*
 * Writes the media-upload variables to an InputFieldWriter: contentType as given and eventType as
 * its rawValue string, matching the marshaller in GetUrlForMediaUploadQueryVariables.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetUrlForMediaUploadQueryVariablesMarshaller(
  private val query: GetUrlForMediaUploadQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("contentType", query.contentType)
    writer.writeString("eventType", query.eventType.rawValue)
  }
}
