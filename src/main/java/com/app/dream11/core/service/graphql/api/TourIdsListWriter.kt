/*
 * Writes a fixed list of tour ids as GraphQL integer items.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldWriter

class TourIdsListWriter(private val value: List<Number>) : InputFieldWriter.ListWriter {
  @Throws(IOException::class)
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    for (item in value) {
      // toInt drops any fraction, so 3.7 is sent as 3.
      listItemWriter.writeInt(item.toInt())
    }
  }
}
