package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Stateless singleton that builds the nested Reactions object from its own reader.
 */
internal object `GIFeed$Companion$invoke$1$reactions$1` : Function1<removeCancellable, GIFeed.Reactions> {
  public override operator fun invoke(reader: removeCancellable): GIFeed.Reactions = GIFeed.Reactions(reader)
}
