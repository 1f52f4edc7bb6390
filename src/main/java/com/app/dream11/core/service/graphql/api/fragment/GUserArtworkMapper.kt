package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps Artwork's reader constructor so it can be passed as an ResponseFieldMapper.
 */
class GUserArtworkMapper : ResponseFieldMapper<GUser.Artwork> {
  override fun map(responseReader: ResponseReader) = GUser.Artwork(responseReader)
}
