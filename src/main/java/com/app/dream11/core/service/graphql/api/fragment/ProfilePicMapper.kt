/*
 * Adapts ProfilePic's companion invoke to Apollo's ResponseFieldMapper, which lets the response
 * parser build a ProfilePic object from a reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfilePicMapper : ResponseFieldMapper<GRecommendedFriends.ProfilePic> {
  override fun map(responseReader: ResponseReader): GRecommendedFriends.ProfilePic {
    return GRecommendedFriends.ProfilePic.invoke(responseReader)
  }
}
