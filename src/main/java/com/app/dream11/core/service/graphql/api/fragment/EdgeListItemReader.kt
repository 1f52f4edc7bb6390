/*
 * Reads one Edge from a list element by opening the element as a nested object and handing that
 * reader to EdgeReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeListItemReader : (ResponseReader.ListItemReader) -> GRecommendedFriends.Edge {
  override fun invoke(reader: ResponseReader.ListItemReader): GRecommendedFriends.Edge =
      reader.readObject<GRecommendedFriends.Edge> {
        EdgeReader.invoke(it)
      }
}
