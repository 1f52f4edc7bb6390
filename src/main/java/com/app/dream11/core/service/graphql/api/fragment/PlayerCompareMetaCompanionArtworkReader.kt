package com.app.dream11.core.service.graphql.api.fragment

import o.Reader

/**
 * Function1 wrapper so Artwork parsing can be handed to readObject as a reader function.
 */
internal object PlayerCompareMetaCompanionArtworkReader : Function1<Reader, PlayerCompareMeta.Artwork> {
  public override fun invoke(reader: Reader): PlayerCompareMeta.Artwork =
      PlayerCompareMeta.Artwork.invoke(reader)
}
