/*
 * Maps a response reader to the query's top-level Data by delegating to Data.invoke. The mapper
 * holds no fields of its own.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CalculatePrizeAmountQueryDataMapper : ResponseFieldMapper<GetCalculatePrizeAmountQuery.Data> {
  override fun map(responseReader: ResponseReader): GetCalculatePrizeAmountQuery.Data =
      GetCalculatePrizeAmountQuery.Data.invoke(responseReader)
}
