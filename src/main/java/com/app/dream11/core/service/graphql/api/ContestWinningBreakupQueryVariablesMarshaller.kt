/*
 * Writes the query's variables into an InputFieldWriter: site as a string and matchId as an int on
 * every call, then after only when its optional input is defined, so an unset input leaves the key
 * out.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller

public class ContestWinningBreakupQueryVariablesMarshaller(
  private val query: ContestWinningBreakupQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("matchId", query.matchId)
    // "after" is only written when the optional input was set
    if (query.after.defined) {
      writer.writeString("after", query.after.value)
    }
  }
}
