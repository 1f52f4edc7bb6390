/*
 * Function object that builds a ProfilePic from a ResponseReader; ProfilePicFieldReader calls it
 * for each list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfilePicReader : (ResponseReader) -> GRecommendedFriends.ProfilePic {
  override fun invoke(reader: ResponseReader): GRecommendedFriends.ProfilePic =
      GRecommendedFriends.ProfilePic.invoke(reader)
}
