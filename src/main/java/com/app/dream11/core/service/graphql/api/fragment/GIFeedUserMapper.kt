/*
 * Implements Apollo's ResponseFieldMapper for GIFeed.User; map forwards the response reader to the
 * User constructor, which reads its fields.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GIFeed$User$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GIFeed.User> {
  override fun map(responseReader: ResponseReader): GIFeed.User = GIFeed.User(responseReader)
}
