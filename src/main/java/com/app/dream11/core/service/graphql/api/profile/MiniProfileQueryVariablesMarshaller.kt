/*
 * Writes the variables of a MiniProfileQuery into an outgoing request through the supplied
 * InputFieldWriter.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
class MiniProfileQueryVariablesMarshaller(
  private val query: MiniProfileQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Values are taken from the query at marshal time, id first and then the awards flag.
    writer.writeInt("id", query.id)

    writer.writeBoolean("isAwardsEnabled", query.isAwardsEnabled)
  }
}
