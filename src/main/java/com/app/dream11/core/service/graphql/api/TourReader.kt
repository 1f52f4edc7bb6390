package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps MultiTeamJoinSelectionQuery.Tour.invoke in a singleton Function1 so it can be passed
 * wherever a ResponseReader-to-Tour function is expected.
 */
internal object TourReader :
    Function1<ResponseReader, MultiTeamJoinSelectionQuery.Tour> {
  override fun invoke(reader: ResponseReader): MultiTeamJoinSelectionQuery.Tour =
      MultiTeamJoinSelectionQuery.Tour.invoke(reader)
}
