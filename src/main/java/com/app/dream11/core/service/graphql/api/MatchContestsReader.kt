/*
 * Reads one element of a contests list: the item reader opens the nested object, and
 * MatchContestReader parses it into a Contest.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchContestsReader : Function1<ResponseReader.ListItemReader, HallOfFameWinnerListQuery.Contest> {
  override fun invoke(reader: ResponseReader.ListItemReader): HallOfFameWinnerListQuery.Contest =
      reader.readObject(MatchContestReader)
}
