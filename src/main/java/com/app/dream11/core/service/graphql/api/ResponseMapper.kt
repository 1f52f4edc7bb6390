package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

/**
 * Entry point for the whole response, parsing the same Data as DataMapper.
 */
class ResponseMapper : FieldMapper<HallOfFameWinnerListQuery.Data> {
  override fun map(responseReader: ResponseReader): HallOfFameWinnerListQuery.Data =
      HallOfFameWinnerListQuery.Data.invoke(responseReader)
}
