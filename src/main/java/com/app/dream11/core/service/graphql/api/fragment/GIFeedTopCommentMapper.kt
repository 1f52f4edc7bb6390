/*
 * Implements Apollo's ResponseFieldMapper for GIFeed.TopComment; map forwards the response reader
 * to the TopComment constructor, which reads its fields.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GIFeed$TopComment$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GIFeed.TopComment> {
  override fun map(responseReader: ResponseReader): GIFeed.TopComment = GIFeed.TopComment(responseReader)
}
