/*
 * Writes the query's variables into an InputFieldWriter: site, tourId, matchId and contestId, the
 * last as the ID custom type, go out on every call, while cursor, filter and isFirstPage are
 * optional.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class RematchContestHomeQueryVariablesMarshaller(
  private val query: RematchContestHomeQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(
    writer: InputFieldWriter,
  ) {
    writer.writeString("site", query.site)
    writer.writeInt("tourId", query.tourId)
    writer.writeInt("matchId", query.matchId)
    writer.writeCustom("contestId", CustomType.ID, query.contestId)
    // An Input that is not defined leaves its key out entirely, while a defined Input holding null
    // writes an explicit null; filter is sent as its rawValue.
    if (query.cursor.defined) {
      writer.writeString("cursor", query.cursor.value)
    }
    if (query.filter.defined) {
      writer.writeString("filter", query.filter.value?.rawValue)
    }
    if (query.isFirstPage.defined) {
      writer.writeBoolean("isFirstPage", query.isFirstPage.value)
    }
  }
}
