/*
 * Maps the top-level Data of the create-contest mutation response.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreateMultiWinnerPrivateContestResponseMapper : ResponseFieldMapper<CreateMultiWinnerPrivateContestMutation.Data?> {
  /**
   * Delegates to Data.invoke. The declared result type allows null.
   */
  override fun map(responseReader: ResponseReader): CreateMultiWinnerPrivateContestMutation.Data? =
      CreateMultiWinnerPrivateContestMutation.Data.invoke(responseReader)
}
