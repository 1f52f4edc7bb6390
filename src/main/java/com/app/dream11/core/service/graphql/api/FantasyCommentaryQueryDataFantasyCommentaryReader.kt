/*
 * A singleton Function1 that builds a FantasyCommentary from a ResponseReader via its companion
 * invoke. It can be used as a reader function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyCommentaryQueryDataFantasyCommentaryReader : Function1<ResponseReader,
    FantasyCommentaryQuery.FantasyCommentary> {
  override fun invoke(reader: ResponseReader): FantasyCommentaryQuery.FantasyCommentary =
      FantasyCommentaryQuery.FantasyCommentary.invoke(reader)
}
