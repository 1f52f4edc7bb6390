package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Stateless singleton that builds the ReactionData fragment from the same reader.
 */
internal object `GIFeed$Reactions$Fragments$Companion$invoke$1$reactionData$1` : Function1<removeCancellable, ReactionData> {
  public override operator fun invoke(reader: removeCancellable): ReactionData =
          ReactionData(reader)
}
