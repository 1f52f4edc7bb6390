package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as Reader

/**
 * Nested-object form: readObject hands the inner reader to PlayerRoleCompanionArtworkReader.
 */
internal object PlayerRoleCompanionArtworkObjectReader : Function1<Reader.ListItemReader,
    PlayerRole.Artwork> {
  public override fun invoke(reader: Reader.ListItemReader): PlayerRole.Artwork =
      reader.readObject(PlayerRoleCompanionArtworkReader)
}
