/*
 * Turns a response reader positioned on a named flag object into a FlagWithName2 through that
 * type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad2FlagWithNameReader: (ResponseReader) -> ShmeUpcomingMatchesQuery.FlagWithName2 {
  public override operator fun invoke(reader: ResponseReader):
      ShmeUpcomingMatchesQuery.FlagWithName2 = ShmeUpcomingMatchesQuery.FlagWithName2.invoke(
      reader
      )
}
