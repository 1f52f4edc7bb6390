package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Stateless singleton that builds the nested Comments object from its own reader.
 */
internal object `GIFeed$Companion$invoke$1$comments$1` : Function1<removeCancellable, GIFeed.Comments> {
  public override operator fun invoke(reader: removeCancellable): GIFeed.Comments = GIFeed.Comments(reader)
}
