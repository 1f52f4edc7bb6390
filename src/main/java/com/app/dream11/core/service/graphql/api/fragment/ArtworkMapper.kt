/*
 * ResponseFieldMapper for GBallTimeline.Artwork, which parses through the same Artwork.invoke that
 * PlayersPointDetailsInfoArtworkReader calls.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArtworkMapper : ResponseFieldMapper<GBallTimeline.Artwork> {
  override fun map(responseReader: ResponseReader): GBallTimeline.Artwork = GBallTimeline.Artwork.invoke(responseReader)
}
