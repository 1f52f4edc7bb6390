/*
 * Wraps PlayerRole.Artwork.invoke in a singleton function object, so readObject calls can pass it
 * as their reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerRoleCompanionArtworkReader : Function1<ResponseReader, PlayerRole.Artwork> {
  public override fun invoke(reader: ResponseReader): PlayerRole.Artwork = PlayerRole.Artwork.invoke(reader)
}
