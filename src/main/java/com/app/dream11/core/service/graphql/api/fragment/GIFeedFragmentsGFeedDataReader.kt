package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Stateless singleton that builds the GFeedData fragment from the same reader.
 */
internal object `GIFeed$Fragments$Companion$invoke$1$gFeedData$1` : Function1<removeCancellable, GFeedData> {
  public override operator fun invoke(reader: removeCancellable): GFeedData = GFeedData(reader)
}
