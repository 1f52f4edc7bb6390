/*
 * Serializes a list of Listing objects in order, writing each one through its own marshaller; a
 * null list writes no items.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentOffersListWriter : Function2<List<GetPaymentOffersQuery.Listing>?, ResponseWriter.ListItemWriter,
    Unit> {
  public override operator fun invoke(list: List<GetPaymentOffersQuery.Listing>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
        listItemWriter.writeObject(it.marshaller())
      }
  }
}
