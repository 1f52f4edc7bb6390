/*
 * Writes a list of Option objects into a response list, one item per element.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.Option
import com.apollographql.apollo.api.internal.ResponseWriter

internal object OptionsListWriter : Function2<List<Option>?, ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(
    list: List<Option>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ): Unit {
    // Each element is written as an object using its own marshaller; a null list writes nothing.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
