package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

/**
 * FieldMapper counterpart of ContestWinnersReader, since both produce Winners via Winners.invoke.
 */
class WinnersMapper : FieldMapper<HallOfFameWinnerListQuery.Winners> {
  override fun map(responseReader: ResponseReader): HallOfFameWinnerListQuery.Winners =
      HallOfFameWinnerListQuery.Winners.invoke(responseReader)
}
