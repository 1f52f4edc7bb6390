package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Builds the User Fragments holder from the reader via its constructor.
 */
class `GIFeed$User$Fragments$Companion$Mapper$$inlined$invoke$1` : addCancellable<GIFeed.User.Fragments> {
  override fun map(responseReader: removeCancellable): GIFeed.User.Fragments = GIFeed.User.Fragments(responseReader)
}
