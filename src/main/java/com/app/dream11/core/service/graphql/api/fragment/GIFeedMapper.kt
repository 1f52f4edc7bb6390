/*
 * Top-level ResponseFieldMapper for GIFeed: mapping is left entirely to the GIFeed constructor
 * that takes the response reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GIFeed$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GIFeed> {
  override fun map(responseReader: ResponseReader): GIFeed = GIFeed(responseReader)
}
