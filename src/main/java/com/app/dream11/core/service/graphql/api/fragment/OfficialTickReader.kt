/*
 * Function object that builds an OfficialTick from a ResponseReader; OfficialTickFieldReader calls
 * it for each list element it reads.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OfficialTickReader : (ResponseReader) -> GRecommendedFriends.OfficialTick {
  override fun invoke(reader: ResponseReader): GRecommendedFriends.OfficialTick =
      GRecommendedFriends.OfficialTick.invoke(reader)
}
