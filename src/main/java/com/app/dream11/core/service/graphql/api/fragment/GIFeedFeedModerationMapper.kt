/*
 * Implements Apollo's ResponseFieldMapper for GIFeed.FeedModeration; mapping just passes the
 * response reader to the FeedModeration constructor, which reads its fields.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GIFeed$FeedModeration$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GIFeed.FeedModeration> {
  override fun map(responseReader: ResponseReader): GIFeed.FeedModeration = GIFeed.FeedModeration(responseReader)
}
