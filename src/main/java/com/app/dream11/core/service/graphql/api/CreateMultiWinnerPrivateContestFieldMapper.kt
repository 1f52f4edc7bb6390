/*
 * Lets the mutation's parser read the CreateMultiWinnerPrivateContest object through the
 * ResponseFieldMapper interface.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts CreateMultiWinnerPrivateContest.invoke to ResponseFieldMapper; the reader passes through
 * unchanged.
 */
class CreateMultiWinnerPrivateContestFieldMapper : ResponseFieldMapper<CreateMultiWinnerPrivateContestMutation.CreateMultiWinnerPrivateContest?> {
  /**
   * Whatever CreateMultiWinnerPrivateContest.invoke produces from the reader is returned as is,
   * and the declared nullable type permits an absent result.
   */
  override fun map(responseReader: ResponseReader): CreateMultiWinnerPrivateContestMutation.CreateMultiWinnerPrivateContest? =
      CreateMultiWinnerPrivateContestMutation.CreateMultiWinnerPrivateContest.invoke(responseReader)
}
