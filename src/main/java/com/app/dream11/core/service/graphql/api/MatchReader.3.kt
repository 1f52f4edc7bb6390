/*
 * Wraps MultiTeamJoinSelectionQuery.Match.invoke in a singleton Function1 so it can be passed
 * wherever a ResponseReader-to-Match function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchReader :
    Function1<ResponseReader, MultiTeamJoinSelectionQuery.Match> {
  override fun invoke(reader: ResponseReader): MultiTeamJoinSelectionQuery.Match =
      MultiTeamJoinSelectionQuery.Match.invoke(reader)
}
