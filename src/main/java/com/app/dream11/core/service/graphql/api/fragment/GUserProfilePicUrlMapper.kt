package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Wraps ProfilePicUrl's reader constructor so it can be passed as an addCancellable.
 */
class GUserProfilePicUrlMapper : addCancellable<GUser.ProfilePicUrl> {
  override fun map(responseReader: removeCancellable) = GUser.ProfilePicUrl(responseReader)
}
