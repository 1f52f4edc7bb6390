/*
 * Writes each promotional tour id as an Int list item, in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldWriter

public class PromotionalTourIdsWriter(
  private val value: List<*>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach { value ->
      listItemWriter.writeInt((value as Number).toInt())
    }
  }
}
