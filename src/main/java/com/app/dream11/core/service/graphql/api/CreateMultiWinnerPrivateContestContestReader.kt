/*
 * Exposes Contest.invoke as a singleton function value, so the contest can be read without
 * creating a mapper instance.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object CreateMultiWinnerPrivateContestContestReader :
    Function1<ResponseReader, CreateMultiWinnerPrivateContestMutation.Contest> {
  /**
   * Returns a non-null Contest, unlike ContestFieldMapper, whose result type allows null.
   */
  override fun invoke(reader: ResponseReader): CreateMultiWinnerPrivateContestMutation.Contest =
      CreateMultiWinnerPrivateContestMutation.Contest.invoke(reader)
}
