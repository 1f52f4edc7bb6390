/*
 * Reads one list element as a GBallTimeline.Artwork, letting PlayersPointDetailsInfoArtworkReader
 * parse the nested object that the element holds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object PlayersPointDetailsInfoArtworkFieldReader :
    Function1<ListItemReader, GBallTimeline.Artwork> {
  override fun invoke(reader: ListItemReader): GBallTimeline.Artwork =
      reader.readObject<GBallTimeline.Artwork>(PlayersPointDetailsInfoArtworkReader)
}
