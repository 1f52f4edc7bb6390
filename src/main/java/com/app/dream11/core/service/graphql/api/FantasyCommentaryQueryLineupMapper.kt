/*
 * Provides the ResponseFieldMapper for Lineup. Map passes the ResponseReader to Lineup's companion
 * invoke and returns the Lineup it builds, with no extra steps.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyCommentaryQueryLineupMapper : ResponseFieldMapper<FantasyCommentaryQuery.Lineup> {
  override fun map(responseReader: ResponseReader): FantasyCommentaryQuery.Lineup =
      FantasyCommentaryQuery.Lineup.invoke(responseReader)
}
