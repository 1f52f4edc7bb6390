/*
 * Implements Apollo's ResponseFieldMapper for GIFeed.Comments, handing the response reader
 * straight to the Comments constructor, which does all the field reading.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GIFeed$Comments$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GIFeed.Comments> {
  override fun map(responseReader: ResponseReader): GIFeed.Comments = GIFeed.Comments(responseReader)
}
