package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper counterpart of ContestWinnersReader, since both produce Winners via Winners.invoke.
 */
class WinnersMapper : ResponseFieldMapper<HallOfFameWinnerListQuery.Winners> {
  override fun map(responseReader: ResponseReader): HallOfFameWinnerListQuery.Winners =
      HallOfFameWinnerListQuery.Winners.invoke(responseReader)
}
