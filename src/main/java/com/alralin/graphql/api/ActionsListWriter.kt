/*
 * Writes a list of Action objects into a response list, one item per element.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.Action
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ActionsListWriter : Function2<List<Action>?, ResponseWriter.ListItemWriter, Unit
    > {
  public override operator fun invoke(
    list: List<Action>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ): Unit {
    // Each element is written as an object using its own marshaller; a null list writes no items.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
