/*
 * Reads one list element as a DisplayContest by opening it as an object and handing the nested
 * reader to DisplayContestReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayContest
import com.apollographql.apollo.api.internal.ResponseReader

internal object ForyouDisplayContestFieldReader : Function1<ResponseReader.ListItemReader, DisplayContest> {
  override fun invoke(reader: ResponseReader.ListItemReader): DisplayContest = reader
      .readObject(
      DisplayContestReader)
}
