/*
 * Adapts Listing.invoke to a function value so readObject can build a Listing from a nested
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentOffersListingReader : Function1<ResponseReader, GetPaymentOffersQuery.Listing> {
  public override operator fun invoke(reader: ResponseReader): GetPaymentOffersQuery.Listing =
      GetPaymentOffersQuery.Listing.invoke(reader)
}
