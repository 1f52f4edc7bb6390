package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Exposes Contest.invoke as a Function1 value; same target as ContestFieldMapper.
 */
object CreateMultiWinnerPrivateContestContestReader :
    Function1<ResponseReader, CreateMultiWinnerPrivateContestMutation.Contest> {
  override fun invoke(reader: ResponseReader): CreateMultiWinnerPrivateContestMutation.Contest =
      CreateMultiWinnerPrivateContestMutation.Contest.invoke(reader)
}
