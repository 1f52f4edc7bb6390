package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any? as ResponseFieldMapper requires, so callers cast to NewPlayerCompareMeta.Artwork.
 */
class NewPlayerCompareMetaArtworkFieldMapper : ResponseFieldMapper<NewPlayerCompareMeta.Artwork> {
  public override fun `map`(responseReader: ResponseReader): NewPlayerCompareMeta.Artwork = NewPlayerCompareMeta.Artwork.invoke(responseReader)
}
