/*
 * Reads one flag list element by passing MatchDataSquadFlagItemReader to readObject. A null
 * element makes the non-null cast fail.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MatchDataSquadFlagsReader : Function1<ListItemReader, MatchData.Flag> {
  override fun invoke(reader: ListItemReader): MatchData.Flag = reader.readObject(MatchDataSquadFlagItemReader) as MatchData.Flag
}
