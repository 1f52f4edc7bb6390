/*
 * Adapts PaymentOffers.invoke to a function value, so readObject can build a PaymentOffers from a
 * nested ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataPaymentOffersReader : Function1<ResponseReader, GetPaymentOffersQuery.PaymentOffers> {
  public override operator fun invoke(reader: ResponseReader): GetPaymentOffersQuery.PaymentOffers
      = GetPaymentOffersQuery.PaymentOffers.invoke(reader)
}
