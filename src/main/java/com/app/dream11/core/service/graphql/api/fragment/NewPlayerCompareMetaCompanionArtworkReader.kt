package com.app.dream11.core.service.graphql.api.fragment

import o.Reader

/**
 * Function1 wrapper that lets Artwork parsing be passed where a reader function is expected.
 */
internal object NewPlayerCompareMetaCompanionArtworkReader : Function1<Reader,
    NewPlayerCompareMeta.Artwork> {
  public override fun invoke(reader: Reader): NewPlayerCompareMeta.Artwork =
      NewPlayerCompareMeta.Artwork.invoke(reader)
}
