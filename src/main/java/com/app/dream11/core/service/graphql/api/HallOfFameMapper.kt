package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

/**
 * Same result as DataHallOfFameReader, exposed as a FieldMapper instead of a function.
 */
class HallOfFameMapper : FieldMapper<HallOfFameWinnerListQuery.HallOfFame> {
  override fun map(responseReader: ResponseReader): HallOfFameWinnerListQuery.HallOfFame =
      HallOfFameWinnerListQuery.HallOfFame.invoke(responseReader)
}
