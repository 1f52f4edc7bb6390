/*
 * Builds the query Data from a ResponseReader through Data.invoke, just as DataResponseFieldMapper
 * does, so either class gives the same mapping.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class QueryResponseFieldMapper : ResponseFieldMapper<GetPaymentOffersQuery.Data> {
  public override fun map(responseReader: ResponseReader): GetPaymentOffersQuery.Data =
      GetPaymentOffersQuery.Data.invoke(responseReader)
}
