/*
 * A singleton Function1 that builds a Lineup from a ResponseReader through Lineup's companion
 * invoke. FantasyCommentaryQueryLineupsListItemReader uses it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyCommentaryQueryLineupReader :
  Function1<ResponseReader, FantasyCommentaryQuery.Lineup> {
  override fun invoke(reader: ResponseReader): FantasyCommentaryQuery.Lineup =
      FantasyCommentaryQuery.Lineup.invoke(reader)
}
