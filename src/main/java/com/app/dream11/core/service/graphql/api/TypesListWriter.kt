/*
 * Writes the types variable as a list of strings, one rawValue per FeedBannerType, in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.apollographql.apollo.api.internal.InputFieldWriter

class TypesListWriter(
  private val value: List<FeedBannerType>,
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    // An empty list writes no items.
    for (_item in value) {
      listItemWriter.writeString(_item.rawValue)
    }
  }
}
