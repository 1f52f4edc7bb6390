package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same result as DataHallOfFameReader, exposed as a ResponseFieldMapper instead of a function.
 */
class HallOfFameMapper : ResponseFieldMapper<HallOfFameWinnerListQuery.HallOfFame> {
  override fun map(responseReader: ResponseReader): HallOfFameWinnerListQuery.HallOfFame =
      HallOfFameWinnerListQuery.HallOfFame.invoke(responseReader)
}
