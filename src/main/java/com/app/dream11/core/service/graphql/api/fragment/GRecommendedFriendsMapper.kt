/*
 * Apollo ResponseFieldMapper for the top-level GRecommendedFriends fragment, which hands all of
 * the parsing to the fragment's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GRecommendedFriendsMapper : ResponseFieldMapper<GRecommendedFriends> {
  override fun map(responseReader: ResponseReader): GRecommendedFriends {
    return GRecommendedFriends.invoke(responseReader)
  }
}
