package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts Match.invoke to ResponseMapper; the reader passes through unchanged.
 */
class MatchFieldMapper : ResponseMapper<CreateMultiWinnerPrivateContestMutation.Match?> {
  override fun map(responseReader: ResponseReader): CreateMultiWinnerPrivateContestMutation.Match? =
      CreateMultiWinnerPrivateContestMutation.Match.invoke(responseReader)
}
