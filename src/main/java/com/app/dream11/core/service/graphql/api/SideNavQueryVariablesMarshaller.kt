/*
 * Serializes the query's variables: only isAwardsEnabled is written, as a boolean under that exact
 * name, read from the held query.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SideNavQueryVariablesMarshaller(
  private val query: SideNavQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter): Unit {
    writer.writeBoolean("isAwardsEnabled", query.isAwardsEnabled)
  }
}
