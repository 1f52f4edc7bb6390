/*
 * Function object that builds an Edge from a ResponseReader; EdgeListItemReader calls it for each
 * list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeReader : (ResponseReader) -> GRecommendedFriends.Edge {
  override fun invoke(reader: ResponseReader): GRecommendedFriends.Edge = GRecommendedFriends.Edge.invoke(reader)
}
