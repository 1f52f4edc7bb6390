/*
 * Writes a list of ClaimableOffer values into an Apollo list writer, with each item written
 * through its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetRewardsQuery.ClaimableOffer
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object GetRewardsQueryDataMarshaller12 : Function2<List<ClaimableOffer>?, ListItemWriter,
    Unit> {
  public override fun invoke(list: List<ClaimableOffer>?, listItemWriter: ListItemWriter): Unit {
    // A null list writes nothing, an empty list writes no items, and items are written in list
    // order.
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    return Unit
  }
}
