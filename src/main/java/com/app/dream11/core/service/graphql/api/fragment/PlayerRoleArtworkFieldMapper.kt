/*
 * Maps a response reader to a PlayerRole.Artwork through ResponseFieldMapper and hands all field
 * parsing to PlayerRole.Artwork.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper for PlayerRole.Artwork.
 */
class PlayerRoleArtworkFieldMapper : ResponseFieldMapper<PlayerRole.Artwork> {
  public override fun `map`(responseReader: ResponseReader): PlayerRole.Artwork = PlayerRole.Artwork.invoke(responseReader)
}
