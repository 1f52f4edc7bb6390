/*
 * Serializes a nullable list of GUserTeam.TeamPreviewArtwork entries into a ListItemWriter, with
 * one object written per element in list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Writes list of TeamPreviewArtwork objects.
 */
private object `GUserTeamTeamPreviewArtworkListWriter` : Function2<List<GUserTeam.TeamPreviewArtwork>?,
    ListItemWriter, Unit> {
  override fun invoke(items: List<GUserTeam.TeamPreviewArtwork>?, listItemWriter: ListItemWriter): Unit {
    // When the list is null, nothing is written; an empty list also makes no calls.
    if (items != null) {
      for (item_i in items) {
        listItemWriter.writeObject(item_i.marshaller())
      }
    }
  }
}
