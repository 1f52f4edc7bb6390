/*
 * Writes the HallOfFameMatchDetailQuery variables to an InputFieldWriter, site as a string and
 * then matchId as an int, both written on every call with no defined check.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class HallOfFameMatchDetailQueryVariablesMarshaller(
    private val query: HallOfFameMatchDetailQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("matchId", query.matchId)
  }
}
