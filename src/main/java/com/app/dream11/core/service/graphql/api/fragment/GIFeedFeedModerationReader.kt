package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Stateless singleton that builds the nested FeedModeration object from its own reader.
 */
internal object `GIFeed$Companion$invoke$1$feedModeration$1` : Function1<removeCancellable, GIFeed.FeedModeration> {
  public override operator fun invoke(reader: removeCancellable): GIFeed.FeedModeration =
          GIFeed.FeedModeration(reader)
}
