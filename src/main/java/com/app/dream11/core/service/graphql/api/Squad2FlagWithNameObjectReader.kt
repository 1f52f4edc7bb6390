/*
 * Reads one FlagWithName2 element of a response list: the item is opened as an object and its
 * fields are parsed by Squad2FlagWithNameReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad2FlagWithNameObjectReader:
    (ResponseReader.ListItemReader) -> ShmeUpcomingMatchesQuery.FlagWithName2 {
  public override operator fun invoke(reader: ResponseReader.ListItemReader):
      ShmeUpcomingMatchesQuery.FlagWithName2 {
    // Reads the nested named flag object.
    return reader.readObject(Squad2FlagWithNameReader)
  }
}
