/*
 * Serializes a list of FilterValues input objects as a GraphQL list argument.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.apollographql.apollo.api.internal.InputFieldWriter

public class FilterValuesWriter(
  private val value: List<*>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach { value ->
      listItemWriter.writeObject((value as FilterValues)
          .marshaller())
    }
  }
}
