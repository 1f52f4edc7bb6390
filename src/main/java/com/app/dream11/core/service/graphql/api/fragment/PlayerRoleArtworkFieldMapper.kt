package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * FieldMapper for PlayerRole.Artwork. The result is Any?, so callers must cast it.
 */
class PlayerRoleArtworkFieldMapper : FieldMapper {
  public override fun `map`(responseReader: Reader): Any? = PlayerRole.Artwork.invoke(responseReader)
}
