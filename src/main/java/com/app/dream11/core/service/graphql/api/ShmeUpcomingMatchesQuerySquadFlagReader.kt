/*
 * Reads one element of a squad's flags list as a nested object, parsing it with
 * SquadFlagObjectReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQuerySquadFlagReader : Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Flag> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Flag =
      reader.readObject(SquadFlagObjectReader)
}
