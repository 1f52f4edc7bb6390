/*
 * Reads one list element as a nested object and hands that object's reader to
 * PaymentOffersListingReader to build a Listing.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentOffersListingsReader : Function1<ResponseReader.ListItemReader, GetPaymentOffersQuery.Listing> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): GetPaymentOffersQuery.Listing =
      reader.readObject(PaymentOffersListingReader)
}
