/*
 * Maps a response reader onto an Artwork value. The whole read is handed to Artwork's companion
 * invoke, and this class adds no logic of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HallOfFameMatchCenterQueryArtworkMapper : ResponseFieldMapper<Artwork> {
  override fun map(responseReader: ResponseReader): Artwork = Artwork.invoke(responseReader)
}
