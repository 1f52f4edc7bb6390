package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

/**
 * Builds each ProfilePicUrl by passing its nested reader to the constructor.
 */
internal object GUserProfilePicUrlReader : Function1<ResponseListReader, GUser.ProfilePicUrl> {
  override fun invoke(reader: ResponseListReader): GUser.ProfilePicUrl =
      reader.readObject { reader -> GUser.ProfilePicUrl(reader) }
}
