/*
 * Reads one element of a named-flag list by opening it as an object and parsing it with
 * SquadFlagWithNameObjectReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQuerySquadFlagWithNameReader :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.FlagWithName> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.FlagWithName =
      reader.readObject(SquadFlagWithNameObjectReader)
}
