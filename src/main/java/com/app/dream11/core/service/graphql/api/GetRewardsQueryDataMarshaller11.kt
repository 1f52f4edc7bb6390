/*
 * Writes a list of DefaultOffer values into an Apollo list writer, with each item written through
 * its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetRewardsQuery.DefaultOffer
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object GetRewardsQueryDataMarshaller11 : Function2<List<DefaultOffer>?, ListItemWriter,
    Unit> {
  public override fun invoke(list: List<DefaultOffer>?, listItemWriter: ListItemWriter): Unit {
    // A null list writes nothing, an empty list writes no items, and items are written in list
    // order.
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    return Unit
  }
}
