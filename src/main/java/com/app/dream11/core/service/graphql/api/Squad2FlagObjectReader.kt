/*
 * Reads Flag2 entries from a response list: each list item is read as an object, and
 * Squad2FlagReader fills in its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad2FlagObjectReader: (ResponseReader.ListItemReader) -> ShmeUpcomingMatchesQuery.Flag2 {
  public override operator fun invoke(reader: ResponseReader.ListItemReader):
      ShmeUpcomingMatchesQuery.Flag2 {
    // Reads the nested flag object.
    return reader.readObject(Squad2FlagReader)
  }
}
