/*
 * Writes a list of deposit offers item by item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object DepositOffersWriter :
    Function2<List<DepositOffersQuery.DepositOffer>?, ListItemWriter, Unit> {
  override fun invoke(list: List<DepositOffersQuery.DepositOffer>?, listItemWriter: ListItemWriter):
      Unit = kotlin.Unit.apply {
    // A null list writes no items.
    if (list != null) {
      list.forEach {
        // Each offer serialises itself through its own marshaller, in list order.
        listItemWriter.writeObject(it.marshaller())
      }
    }
  }
}
