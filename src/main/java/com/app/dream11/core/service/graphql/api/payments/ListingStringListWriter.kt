/*
 * Writes each string of a list as one list item, in order; a null list writes nothing because of
 * the safe call.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListingStringListWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
        listItemWriter.writeString(it)
      }
  }
}
