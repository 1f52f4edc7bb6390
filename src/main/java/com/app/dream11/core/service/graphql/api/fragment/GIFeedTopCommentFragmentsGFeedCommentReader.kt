/*
 * Reads the gFeedComment fragment of GIFeed.TopComment.Fragments by passing the response reader to
 * the GFeedComment constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object `GIFeed$TopComment$Fragments$Companion$invoke$1$gFeedComment$1` : Function1<ResponseReader, GFeedComment>
{
  public override operator fun invoke(reader: ResponseReader): GFeedComment =
          GFeedComment(reader)
}
