/*
 * Supplies the query's variables in two forms, both read from the same FantasyCommentaryQuery.
 * valueMap builds a fresh insertion-ordered map on every call: site, then matchId, then after when
 * it is defined. marshaller returns a FantasyCommentaryQueryVariablesMarshaller that writes the
 * same fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

public class FantasyCommentaryQueryVariables internal constructor(
  private val query: FantasyCommentaryQuery,
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
    put("site", query.site)
    put("matchId", query.matchId)
    // The optional cursor is included only when the caller supplied it
    if (query.after.defined) {
      put("after", query.after.value)
    }
  }

  override fun marshaller(): InputFieldMarshaller = FantasyCommentaryQueryVariablesMarshaller(query)
}
