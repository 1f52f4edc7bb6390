package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Stateless singleton, so one instance serves every top comment read from the list.
 */
internal object `GIFeed$Comments$Companion$invoke$1$topComments$1$1` : Function1<removeCancellable, GIFeed.TopComment> {
  public override operator fun invoke(reader: removeCancellable): GIFeed.TopComment = GIFeed.TopComment(reader)
}
