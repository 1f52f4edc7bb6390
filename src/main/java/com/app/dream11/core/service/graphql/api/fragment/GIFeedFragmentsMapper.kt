package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds the Fragments holder from the reader; its constructor decides which fragments load.
 */
class `GIFeed$Fragments$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GIFeed.Fragments> {
  override fun map(responseReader: removeCancellable): GIFeed.Fragments = GIFeed.Fragments(responseReader)
}
