package com.app.dream11.core.service.graphql.api.fragment

import o.Reader

/**
 * Function1 wrapper so readObject can parse PlayerRole.Artwork through this reader.
 */
internal object PlayerRoleCompanionArtworkReader : Function1<Reader, PlayerRole.Artwork> {
  public override fun invoke(reader: Reader): PlayerRole.Artwork = PlayerRole.Artwork.invoke(reader)
}
