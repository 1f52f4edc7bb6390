/*
 * Writes the query's variables to an InputFieldWriter, with site as a string and tourId and
 * matchId as ints, under the keys valueMap uses.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MyTeamsQueryVariablesMarshaller(private val query: MyTeamsQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("tourId", query.tourId)
    writer.writeInt("matchId", query.matchId)
  }
}
