package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.apollographql.apollo.api.internal.ResponseWriter

public class FilterValuesWriter(
  private val value: List<*>
) : ResponseWriter.ListWriter {
  override fun write(listItemWriter: ResponseWriter.ListItemWriter) {
    // A non-FilterValues item throws ClassCastException; each item writes itself through its
    // marshaller.
    value.forEach { value ->
      listItemWriter.writeObject((value as FilterValues)
          .marshaller())
    }
  }
}
