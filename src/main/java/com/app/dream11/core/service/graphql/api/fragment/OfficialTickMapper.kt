/*
 * Adapts OfficialTick's companion invoke to Apollo's ResponseFieldMapper, which lets the response
 * parser build an OfficialTick object from a reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OfficialTickMapper : ResponseFieldMapper<GRecommendedFriends.OfficialTick> {
  override fun map(responseReader: ResponseReader): GRecommendedFriends.OfficialTick {
    return GRecommendedFriends.OfficialTick.invoke(responseReader)
  }
}
