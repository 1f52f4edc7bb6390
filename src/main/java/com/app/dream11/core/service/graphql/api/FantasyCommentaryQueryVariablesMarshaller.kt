/*
 * Writes the query variables to an InputFieldWriter in a fixed order: site as a string, then
 * matchId as an int, then after only when it is defined. These keys match
 * FantasyCommentaryQueryVariables.valueMap.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class FantasyCommentaryQueryVariablesMarshaller(
  private val query: FantasyCommentaryQuery,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("matchId", query.matchId)
    // The optional cursor is written only when the caller supplied it
    if (query.after.defined) {
      writer.writeString("after", query.after.value)
    }
  }
}
