/*
 * Wraps MultiTeamJoinSelectionQuery.Contest.invoke in a singleton Function1 so it can be passed
 * wherever a ResponseReader-to-Contest function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestReader :
    Function1<ResponseReader, MultiTeamJoinSelectionQuery.Contest> {
  override fun invoke(reader: ResponseReader): MultiTeamJoinSelectionQuery.Contest =
      MultiTeamJoinSelectionQuery.Contest.invoke(reader)
}
