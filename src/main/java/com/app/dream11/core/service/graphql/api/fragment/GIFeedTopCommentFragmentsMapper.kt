/*
 * Implements Apollo's ResponseFieldMapper for the fragments nested in GIFeed.TopComment,
 * forwarding the response reader directly to the GIFeed.TopComment.Fragments constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GIFeed$TopComment$Fragments$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GIFeed.TopComment.Fragments> {
  override fun map(responseReader: ResponseReader): GIFeed.TopComment.Fragments = GIFeed.TopComment.Fragments(responseReader)
}
