package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * FieldMapper for PlayerCompareMeta.Artwork. The untyped Any? result must be cast by callers.
 */
class PlayerCompareMetaArtworkFieldMapper : FieldMapper<PlayerCompareMeta.Artwork> {
  public override fun `map`(responseReader: Reader): PlayerCompareMeta.Artwork =
      PlayerCompareMeta.Artwork.invoke(responseReader)
}
