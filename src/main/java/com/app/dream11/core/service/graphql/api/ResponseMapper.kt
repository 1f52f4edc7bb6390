/*
 * Maps the whole query result: map hands the root reader to Data.invoke and returns that result
 * unchanged, with no extra checks.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseMapper : ResponseFieldMapper<HallOfFameWinnerListQuery.Data> {
  override fun map(responseReader: ResponseReader): HallOfFameWinnerListQuery.Data =
      HallOfFameWinnerListQuery.Data.invoke(responseReader)
}
