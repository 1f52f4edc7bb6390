package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps ProfilePicUrl's reader constructor so it can be passed as an ResponseFieldMapper.
 */
class GUserProfilePicUrlMapper : ResponseFieldMapper<GUser.ProfilePicUrl> {
  override fun map(responseReader: ResponseReader) = GUser.ProfilePicUrl(responseReader)
}
