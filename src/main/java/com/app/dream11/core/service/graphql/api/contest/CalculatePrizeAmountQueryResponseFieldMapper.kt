/*
 * Second mapper for the query's Data with the same body as CalculatePrizeAmountQueryDataMapper.
 * Both pass the reader to Data.invoke, so their output is identical.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CalculatePrizeAmountQueryResponseFieldMapper : ResponseFieldMapper<GetCalculatePrizeAmountQuery.Data> {
  override fun map(responseReader: ResponseReader) = GetCalculatePrizeAmountQuery.Data.invoke(responseReader)
}
