/*
 * Wraps NewPlayerCompareMeta.Artwork.invoke in a singleton function object, so readObject calls
 * can pass it where a reader lambda is expected.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NewPlayerCompareMetaCompanionArtworkReader : Function1<ResponseReader,
    NewPlayerCompareMeta.Artwork> {
  public override fun invoke(reader: ResponseReader): NewPlayerCompareMeta.Artwork =
      NewPlayerCompareMeta.Artwork.invoke(reader)
}
