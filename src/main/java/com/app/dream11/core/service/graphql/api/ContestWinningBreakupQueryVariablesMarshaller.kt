package com.app.dream11.core.service.graphql.api

import java.io.IOException
import o.OnBackPressedCallback
import o.initializeReflectiveFields

/**
 * Writes the query's variables; site and matchId always go out, in that order, before after.
 */
public class ContestWinningBreakupQueryVariablesMarshaller(
  private val query: ContestWinningBreakupQuery
) : initializeReflectiveFields {
  @Throws(IOException::class)
  public override fun marshal(writer: OnBackPressedCallback) {
    writer.`ag$a`("site", query.site)
    writer.`ag$a`("matchId", query.matchId)
    // "after" is only written when the optional input was set
    if (query.after.`ag$a`) {
      writer.`ag$a`("after", query.after.`ah$a`)
    }
  }
}
