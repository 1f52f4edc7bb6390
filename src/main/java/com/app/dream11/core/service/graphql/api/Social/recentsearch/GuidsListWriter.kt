/*
 * Fills the "guids" input list that VariablesMarshaller opens, writing each of the query's guids
 * as a string in iteration order.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.apollographql.apollo.api.internal.InputFieldWriter

internal class GuidsListWriter(private val query: GetRecentSearchesQuery) : Function1<InputFieldWriter.ListItemWriter, Unit> {
  override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
    query.guids.forEach { it -> listItemWriter.writeString(it) }
  }
}
