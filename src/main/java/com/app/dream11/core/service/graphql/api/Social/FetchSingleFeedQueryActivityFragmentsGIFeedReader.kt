/*
 * Reads the GIFeed fragment from an activity object by delegating to GIFeed.invoke, packaged as a
 * Function1 reader.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.app.dream11.core.service.graphql.api.fragment.GIFeed
import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchSingleFeedQueryActivityFragmentsGIFeedReader : Function1<ResponseReader,
    GIFeed> {
  override fun invoke(reader: ResponseReader): GIFeed {
    return GIFeed.invoke(reader)
  }
}
