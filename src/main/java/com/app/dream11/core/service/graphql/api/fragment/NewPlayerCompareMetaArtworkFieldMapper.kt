package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * Returns Any? as FieldMapper requires, so callers cast to NewPlayerCompareMeta.Artwork.
 */
class NewPlayerCompareMetaArtworkFieldMapper : FieldMapper {
  public override fun `map`(responseReader: Reader): Any? = NewPlayerCompareMeta.Artwork.invoke(responseReader)
}
