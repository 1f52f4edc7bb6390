package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Wraps OfficialTick's reader constructor so it can be passed as an addCancellable.
 */
class GUserOfficialTickMapper : addCancellable<GUser.OfficialTick> {
  override fun map(responseReader: removeCancellable) = GUser.OfficialTick(responseReader)
}
