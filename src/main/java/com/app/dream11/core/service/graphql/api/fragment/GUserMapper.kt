package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Wraps GUser's reader constructor so it can be passed as an addCancellable.
 */
class GUserMapper : addCancellable<GUser> {
  override fun map(responseReader: removeCancellable) = GUser(responseReader)
}
