/*
 * Serializes a nullable list of promotional matches into a response list writer, letting each
 * match write its own fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each match of a tour through its own marshaller.
object MatchListWriter : Function2<List<PromotionalMatchesQuery.Match>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(`value`: List<PromotionalMatchesQuery.Match>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items, and so does an empty one.
    if (`value` != null) {
      for (item in `value`) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
    return Unit
  }
}
