/*
 * Parses an Edge from a reader positioned on its object; RecentSearchEdgesReader passes it to
 * readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

internal object RecentSearchEdgeValueReader : Function1<ResponseReader, Edge> {
  override fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
}
