/*
 * Implements Apollo's ResponseFieldMapper for the fragments nested in GIFeed.Reactions, passing
 * the response reader directly to the GIFeed.Reactions.Fragments constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GIFeed$Reactions$Fragments$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GIFeed.Reactions.Fragments> {
  override fun map(responseReader: ResponseReader): GIFeed.Reactions.Fragments = GIFeed.Reactions.Fragments(responseReader)
}
