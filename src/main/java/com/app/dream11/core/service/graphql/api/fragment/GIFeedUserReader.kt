package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Stateless singleton that builds the nested User object from its own reader.
 */
internal object `GIFeed$Companion$invoke$1$user$1` : Function1<removeCancellable, GIFeed.User> {
  public override operator fun invoke(reader: removeCancellable): GIFeed.User = GIFeed.User(reader)
}
