/*
 * Function object that reads the feedModeration field by passing the response reader to the
 * GIFeed.FeedModeration constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object `GIFeed$Companion$invoke$1$feedModeration$1` : Function1<ResponseReader, GIFeed.FeedModeration> {
  public override operator fun invoke(reader: ResponseReader): GIFeed.FeedModeration =
          GIFeed.FeedModeration(reader)
}
