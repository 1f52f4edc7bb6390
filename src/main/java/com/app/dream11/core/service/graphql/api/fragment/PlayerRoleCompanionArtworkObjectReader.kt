/*
 * Reads one list element as an object and passes its nested reader to
 * PlayerRoleCompanionArtworkReader to produce a PlayerRole.Artwork.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerRoleCompanionArtworkObjectReader : Function1<ResponseReader.ListItemReader,
    PlayerRole.Artwork> {
  public override fun invoke(reader: ResponseReader.ListItemReader): PlayerRole.Artwork =
      reader.readObject(PlayerRoleCompanionArtworkReader)
}
