/*
 * Writes the query's two input variables into the request variables, with site as a string and
 * matchId as an int.
 */
package com.app.dream11.core.service.graphql.api.createteam

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(
  private val query: PlayerSortStatsQuery
) : InputFieldMarshaller {
  /**
   * Any IOException the writer raises passes out to the caller unhandled.
   */
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
      writer.writeString("site", query.site)
      writer.writeInt("matchId", query.matchId)
  }
}
