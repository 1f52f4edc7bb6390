/*
 * Apollo mapper that reads one Listing object from a ResponseReader by delegating to
 * Listing.invoke, holding no state of its own.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ListingResponseFieldMapper : ResponseFieldMapper<GetPaymentOffersQuery.Listing> {
  public override fun map(responseReader: ResponseReader): GetPaymentOffersQuery.Listing =
      GetPaymentOffersQuery.Listing.invoke(responseReader)
}
