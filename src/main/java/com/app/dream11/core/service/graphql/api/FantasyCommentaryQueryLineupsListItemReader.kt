/*
 * Reads a single list element as a nested object and builds a Lineup from it with
 * FantasyCommentaryQueryLineupReader, via readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyCommentaryQueryLineupsListItemReader :
  Function1<ResponseReader.ListItemReader, FantasyCommentaryQuery.Lineup> {
  override fun invoke(reader: ResponseReader.ListItemReader): FantasyCommentaryQuery.Lineup =
      reader.readObject(FantasyCommentaryQueryLineupReader)
}
