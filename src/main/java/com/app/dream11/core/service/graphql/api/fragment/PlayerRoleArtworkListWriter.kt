/*
 * Writes a nullable list of PlayerRole artworks. Unlike the compare-meta writers, elements here
 * may be null, and each null element passes a null marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object PlayerRoleArtworkListWriter : Function2<List<PlayerRole.Artwork?>?, ListItemWriter,
    Unit> {
  public override fun invoke(list: List<PlayerRole.Artwork?>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
