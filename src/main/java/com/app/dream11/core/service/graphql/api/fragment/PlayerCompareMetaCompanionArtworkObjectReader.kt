/*
 * Reads one list element as an object and passes its nested reader to
 * PlayerCompareMetaCompanionArtworkReader to build a PlayerCompareMeta.Artwork.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerCompareMetaCompanionArtworkObjectReader : Function1<ResponseReader.ListItemReader,
    PlayerCompareMeta.Artwork> {
  public override fun invoke(reader: ResponseReader.ListItemReader): PlayerCompareMeta.Artwork =
      reader.readObject(PlayerCompareMetaCompanionArtworkReader)
}
