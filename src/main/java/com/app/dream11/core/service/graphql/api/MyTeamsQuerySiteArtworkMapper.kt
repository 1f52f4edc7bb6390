/*
 * Turns one list item into an Artwork by reading it as a nested object with
 * MyTeamsQuerySiteArtworkReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MyTeamsQuerySiteArtworkMapper : Function1<ListItemReader, MyTeamsQuery.Artwork> {
  override fun invoke(reader: ListItemReader): MyTeamsQuery.Artwork =
      reader.readObject(MyTeamsQuerySiteArtworkReader)
}
