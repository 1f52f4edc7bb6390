/*
 * Wraps PlayerCompareMeta.Artwork.invoke in a singleton function object, so list and object reads
 * can pass it as a reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerCompareMetaCompanionArtworkReader : Function1<ResponseReader, PlayerCompareMeta.Artwork> {
  public override fun invoke(reader: ResponseReader): PlayerCompareMeta.Artwork =
      PlayerCompareMeta.Artwork.invoke(reader)
}
