/*
 * Exposes Edge's companion invoke as an Apollo ResponseFieldMapper, so an Edge can be parsed
 * wherever a mapper object is required.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EdgeMapper : ResponseFieldMapper<GRecommendedFriends.Edge> {
  override fun map(responseReader: ResponseReader): GRecommendedFriends.Edge {
    return GRecommendedFriends.Edge.invoke(responseReader)
  }
}
