/*
 * Implements Apollo's ResponseFieldMapper for GIFeed.Fragments; map hands the response reader to
 * the Fragments constructor, which does the actual reading.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GIFeed$Fragments$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GIFeed.Fragments> {
  override fun map(responseReader: ResponseReader): GIFeed.Fragments = GIFeed.Fragments(responseReader)
}
