/*
 * Lets the parser read the create-contest mutation's Match object through the ResponseFieldMapper
 * interface.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Match.invoke to ResponseFieldMapper; the reader passes through unchanged.
 */
class MatchFieldMapper : ResponseFieldMapper<CreateMultiWinnerPrivateContestMutation.Match?> {
  /**
   * The nullable result type allows an absent match. Otherwise the value comes unchanged from
   * Match.invoke.
   */
  override fun map(responseReader: ResponseReader): CreateMultiWinnerPrivateContestMutation.Match? =
      CreateMultiWinnerPrivateContestMutation.Match.invoke(responseReader)
}
