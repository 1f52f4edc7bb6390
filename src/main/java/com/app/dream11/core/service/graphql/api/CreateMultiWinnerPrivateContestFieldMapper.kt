package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts CreateMultiWinnerPrivateContest.invoke to ResponseMapper; the reader passes through
 * unchanged.
 */
class CreateMultiWinnerPrivateContestFieldMapper : ResponseMapper<CreateMultiWinnerPrivateContestMutation.CreateMultiWinnerPrivateContest?> {
  override fun map(responseReader: ResponseReader): CreateMultiWinnerPrivateContestMutation.CreateMultiWinnerPrivateContest? =
      CreateMultiWinnerPrivateContestMutation.CreateMultiWinnerPrivateContest.invoke(responseReader)
}
