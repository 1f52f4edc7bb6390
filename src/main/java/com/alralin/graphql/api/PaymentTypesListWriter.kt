/*
 * Writes a list of PaymentType objects into a response list, one item per element.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.PaymentType
import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentTypesListWriter : Function2<List<PaymentType>?, ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(
    list: List<PaymentType>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ): Unit {
    // Each element is written as an object using its own marshaller; a null list writes no items.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
