package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Stateless singleton that builds the GUser fragment from the same reader.
 */
internal object `GIFeed$User$Fragments$Companion$invoke$1$gUser$1` : Function1<removeCancellable, GUser> {
  public override operator fun invoke(reader: removeCancellable): GUser = GUser(reader)
}
