/*
 * Reads the gFeedData fragment of GIFeed.Fragments by passing the response reader to the GFeedData
 * constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object `GIFeed$Fragments$Companion$invoke$1$gFeedData$1` : Function1<ResponseReader, GFeedData> {
  public override operator fun invoke(reader: ResponseReader): GFeedData = GFeedData(reader)
}
