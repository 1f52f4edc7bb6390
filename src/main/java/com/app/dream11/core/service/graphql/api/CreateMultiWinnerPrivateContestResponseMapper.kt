package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Builds Data from the reader; behaves exactly like DataFieldMapper.
 */
class CreateMultiWinnerPrivateContestResponseMapper : ResponseMapper<CreateMultiWinnerPrivateContestMutation.Data?> {
  override fun map(responseReader: ResponseReader): CreateMultiWinnerPrivateContestMutation.Data? =
      CreateMultiWinnerPrivateContestMutation.Data.invoke(responseReader)
}
