/*
 * Reads the reactionData fragment of GIFeed.Reactions.Fragments by passing the response reader to
 * the ReactionData constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object `GIFeed$Reactions$Fragments$Companion$invoke$1$reactionData$1` : Function1<ResponseReader, ReactionData> {
  public override operator fun invoke(reader: ResponseReader): ReactionData =
          ReactionData(reader)
}
