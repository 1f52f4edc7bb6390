package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Builds a Comments from the reader; all field reading stays in the Comments constructor.
 */
class `GIFeed$Comments$Companion$Mapper$$inlined$invoke$1` : addCancellable<GIFeed.Comments> {
  override fun map(responseReader: removeCancellable): GIFeed.Comments = GIFeed.Comments(responseReader)
}
