package com.app.dream11.core.service.graphql.api.Social

import com.app.dream11.core.service.graphql.api.fragment.GIFeed
import o.removeCancellable

/**
 * Reads the GIFeed fragment by delegating to GIFeed.invoke.
 */
internal object FetchSingleFeedQueryActivityFragmentsGIFeedReader : Function1<removeCancellable,
    GIFeed> {
  override fun invoke(reader: removeCancellable): GIFeed {
    return GIFeed.invoke(reader)
  }
}
