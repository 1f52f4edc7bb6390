/*
 * Serializes the mutation's two string inputs through Apollo's InputFieldWriter;
 * SaveMSDFPDetailsVariables.marshaller creates it.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SaveMSDFPDetailsVariablesMarshaller(private val mutation: SaveMSDFPDetailsMutation) : InputFieldMarshaller {
  /**
   * Any IOException from the writer goes on to the caller.
   */
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // Field names and order match SaveMSDFPDetailsVariables.valueMap.
    writer.writeString("deviceAttributes", mutation.deviceAttributes)
    writer.writeString("dfpSessionId", mutation.dfpSessionId)
  }
}
