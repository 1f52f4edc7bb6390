/*
 * Reads one Edge list element by opening it as a nested object that RecentSearchEdgeValueReader
 * parses; the non-null cast throws if that read yields null.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

internal object RecentSearchEdgesReader : Function1<ResponseReader.ListItemReader, Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): Edge = reader.readObject(RecentSearchEdgeValueReader) as Edge
}
