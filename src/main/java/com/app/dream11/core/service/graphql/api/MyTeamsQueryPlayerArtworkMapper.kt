/*
 * Turns one list item into an Artwork2 by reading it as a nested object with
 * MyTeamsQueryPlayerArtworkReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MyTeamsQueryPlayerArtworkMapper : Function1<ListItemReader, MyTeamsQuery.Artwork2> {
  override fun invoke(reader: ListItemReader): MyTeamsQuery.Artwork2 =
      reader.readObject(MyTeamsQueryPlayerArtworkReader)
}
