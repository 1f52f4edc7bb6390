/*
 * Implements Apollo's ResponseFieldMapper for GIFeed.Reactions; map forwards the response reader
 * to the Reactions constructor, which reads the fields.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GIFeed$Reactions$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GIFeed.Reactions> {
  override fun map(responseReader: ResponseReader): GIFeed.Reactions = GIFeed.Reactions(responseReader)
}
