/*
 * Apollo mapper that builds a PaymentOffers object from a ResponseReader through
 * PaymentOffers.invoke, giving the same result as DataPaymentOffersReader.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaymentOffersResponseFieldMapper : ResponseFieldMapper<GetPaymentOffersQuery.PaymentOffers>
    {
  public override fun map(responseReader: ResponseReader): GetPaymentOffersQuery.PaymentOffers =
      GetPaymentOffersQuery.PaymentOffers.invoke(responseReader)
}
