/*
 * Turns one item of a match's contests list into a Contest: the ListItemReader opens the item as
 * an object, then HallOfFameMatchDetailQueryMatchContestReader parses its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchDetailQueryMatchContestsReader : (ResponseReader.ListItemReader) ->
    HallOfFameMatchDetailQuery.Contest {
  override fun invoke(reader: ResponseReader.ListItemReader): HallOfFameMatchDetailQuery.Contest =
      reader.readObject<HallOfFameMatchDetailQuery.Contest>(HallOfFameMatchDetailQueryMatchContestReader)
}
