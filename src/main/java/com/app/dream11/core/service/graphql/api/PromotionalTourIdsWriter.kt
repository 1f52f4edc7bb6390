package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

public class PromotionalTourIdsWriter(
  private val value: List<*>
) : ResponseWriter.ListWriter {
  override fun write(listItemWriter: ResponseWriter.ListItemWriter) {
    // A non-Number item throws ClassCastException; toInt truncates any fraction.
    value.forEach { value ->
      listItemWriter.writeInt((value as Number).toInt())
    }
  }
}
