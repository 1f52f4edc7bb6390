package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts Contest.invoke to ResponseMapper; the reader passes through unchanged.
 */
class ContestFieldMapper : ResponseMapper<CreateMultiWinnerPrivateContestMutation.Contest?> {
  override fun map(responseReader: ResponseReader): CreateMultiWinnerPrivateContestMutation.Contest? = CreateMultiWinnerPrivateContestMutation.Contest.invoke(responseReader)
}
