package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Builds each ProfilePicUrl by passing its nested reader to the constructor.
 */
internal object GUserProfilePicUrlReader : Function1<removeCancellable.a_2, GUser.ProfilePicUrl> {
  override fun invoke(reader: removeCancellable.a_2): GUser.ProfilePicUrl =
      reader.readObject { reader -> GUser.ProfilePicUrl(reader) }
}
