/*
 * Parses one Contest object by forwarding to Contest.invoke; MatchContestsReader reuses it for
 * each element of a contests list.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchContestReader : Function1<ResponseReader, HallOfFameWinnerListQuery.Contest> {
  override fun invoke(reader: ResponseReader): HallOfFameWinnerListQuery.Contest =
      HallOfFameWinnerListQuery.Contest.invoke(reader)
}
