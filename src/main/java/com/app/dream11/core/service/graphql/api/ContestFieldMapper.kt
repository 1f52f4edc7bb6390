/*
 * Lets the response parser build a nullable CreateMultiWinnerPrivateContestMutation.Contest by
 * handing the reader straight to Contest.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Contest.invoke to ResponseFieldMapper; the reader passes through unchanged.
 */
class ContestFieldMapper : ResponseFieldMapper<CreateMultiWinnerPrivateContestMutation.Contest?> {
  /**
   * The declared nullable return type lets this mapper serve where the contest object may be
   * absent.
   */
  override fun map(responseReader: ResponseReader): CreateMultiWinnerPrivateContestMutation.Contest? = CreateMultiWinnerPrivateContestMutation.Contest.invoke(responseReader)
}
