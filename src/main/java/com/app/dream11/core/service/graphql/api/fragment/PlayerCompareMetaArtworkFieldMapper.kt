package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper for PlayerCompareMeta.Artwork. The untyped Any? result must be cast by callers.
 */
class PlayerCompareMetaArtworkFieldMapper : ResponseFieldMapper<PlayerCompareMeta.Artwork> {
  public override fun `map`(responseReader: ResponseReader): PlayerCompareMeta.Artwork =
      PlayerCompareMeta.Artwork.invoke(responseReader)
}
