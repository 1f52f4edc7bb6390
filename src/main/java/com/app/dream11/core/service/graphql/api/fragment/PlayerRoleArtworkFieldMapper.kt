package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * FieldMapper for PlayerRole.Artwork.
 */
class PlayerRoleArtworkFieldMapper : FieldMapper<PlayerRole.Artwork> {
  public override fun `map`(responseReader: Reader): PlayerRole.Artwork = PlayerRole.Artwork.invoke(responseReader)
}
