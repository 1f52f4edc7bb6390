package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * Returns Any? as FieldMapper requires, so callers cast to NewPlayerCompareMeta.Artwork.
 */
class NewPlayerCompareMetaArtworkFieldMapper : FieldMapper<NewPlayerCompareMeta.Artwork> {
  public override fun `map`(responseReader: Reader): NewPlayerCompareMeta.Artwork = NewPlayerCompareMeta.Artwork.invoke(responseReader)
}
