/*
 * Implements Apollo's ResponseFieldMapper for the fragments nested in GIFeed.User, forwarding the
 * response reader to the GIFeed.User.Fragments constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GIFeed$User$Fragments$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GIFeed.User.Fragments> {
  override fun map(responseReader: ResponseReader): GIFeed.User.Fragments = GIFeed.User.Fragments(responseReader)
}
