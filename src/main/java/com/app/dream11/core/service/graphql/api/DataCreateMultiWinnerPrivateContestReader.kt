/*
 * Exposes CreateMultiWinnerPrivateContest.invoke as a singleton function value that returns a
 * non-null object parsed from the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object DataCreateMultiWinnerPrivateContestReader :
    Function1<ResponseReader, CreateMultiWinnerPrivateContestMutation.CreateMultiWinnerPrivateContest>
    {
  override
      fun invoke(reader: ResponseReader): CreateMultiWinnerPrivateContestMutation.CreateMultiWinnerPrivateContest
      =
      CreateMultiWinnerPrivateContestMutation.CreateMultiWinnerPrivateContest.invoke(reader)
}
