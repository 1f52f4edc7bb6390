/*
 * Turns one list item into a TeamPreviewArtwork by reading it as a nested object with
 * MyTeamsQuerySiteTeamPreviewArtworkReader, one call per list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MyTeamsQuerySiteTeamPreviewArtworkMapper : Function1<ListItemReader, MyTeamsQuery.TeamPreviewArtwork> {
  override fun invoke(reader: ListItemReader): MyTeamsQuery.TeamPreviewArtwork =
      reader.readObject(MyTeamsQuerySiteTeamPreviewArtworkReader)
}
