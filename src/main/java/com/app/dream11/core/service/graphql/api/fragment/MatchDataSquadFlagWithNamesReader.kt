/*
 * Reads one flag-with-name list element through MatchDataSquadFlagWithNameItemReader. If
 * readObject returns a null object, the non-null cast throws.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MatchDataSquadFlagWithNamesReader : Function1<ListItemReader,
    MatchData.FlagWithName> {
  override fun invoke(reader: ListItemReader): MatchData.FlagWithName =
      reader.readObject(MatchDataSquadFlagWithNameItemReader) as MatchData.FlagWithName
}
