/*
 * Reads one squad list element through MatchDataSquadReader and readObject. A null element makes
 * the non-null cast throw.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MatchDataSquadsReader : Function1<ListItemReader, MatchData.Squad> {
  override fun invoke(reader: ListItemReader): MatchData.Squad = reader.readObject(MatchDataSquadReader) as MatchData.Squad
}
