/*
 * Writes a list of Artwork by writing each element's own marshaller as one object item, in list
 * order. A null list and an empty list both write no items.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object PromotionalMatchesQueryLiveBroadcastMarshaller11 :
    Function2<List<PromotionalMatchesQuery.Artwork>?, ListItemWriter, Unit>, Lambda<Unit>(2) {
  override fun invoke(list: List<PromotionalMatchesQuery.Artwork>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
