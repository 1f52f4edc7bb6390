/*
 * Reads one list element as an object and hands its nested reader to
 * NewPlayerCompareMetaCompanionArtworkReader, which builds the NewPlayerCompareMeta.Artwork.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NewPlayerCompareMetaCompanionArtworkObjectReader : Function1<ResponseReader.ListItemReader,
    NewPlayerCompareMeta.Artwork> {
  public override fun invoke(reader: ResponseReader.ListItemReader): NewPlayerCompareMeta.Artwork =
      reader.readObject(NewPlayerCompareMetaCompanionArtworkReader)
}
