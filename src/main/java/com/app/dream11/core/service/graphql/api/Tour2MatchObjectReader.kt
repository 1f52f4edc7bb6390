/*
 * Reads each Match1 item of a response list as an object, and Tour2MatchReader parses its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Tour2MatchObjectReader: (ResponseReader.ListItemReader) -> ShmeUpcomingMatchesQuery.Match1 {
  public override operator fun invoke(reader: ResponseReader.ListItemReader):
      ShmeUpcomingMatchesQuery.Match1 {
    // Reads the nested match object.
    return reader.readObject(Tour2MatchReader)
  }
}
