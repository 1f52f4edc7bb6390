/*
 * Writes a list of Squad by writing each element's own marshaller as an object item, keeping the
 * list order. A null list and an empty list both write nothing.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object PromotionalMatchesQueryMatchMarshaller11 :
    Function2<List<PromotionalMatchesQuery.Squad>?, ListItemWriter, Unit>, Lambda<Unit>(2) {
  override fun invoke(list: List<PromotionalMatchesQuery.Squad>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
