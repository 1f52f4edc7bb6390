/*
 * Writes every element of a list to the given list item writer as an Int, one call per element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldWriter

class ShmeHomeSiteQueryExcludedTourIdsWriter(
  private val `value`: List<*>,
) : InputFieldWriter.values {
  override fun write(listItemWriter: InputFieldWriter.valueOf) {
    // Each element is cast to Number and narrowed with toInt, so 3.7 is written as 3 and a
    // non-Number element throws.
    `value`.forEach { value_ ->
      listItemWriter.toString((value_ as Number).toInt())
    }
  }
}
