/*
 * Turns one list item into an Artwork3 by reading it as a nested object with
 * MyTeamsQueryRole1ArtworkReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MyTeamsQueryRole1ArtworkMapper : Function1<ListItemReader, MyTeamsQuery.Artwork3> {
  override fun invoke(reader: ListItemReader): MyTeamsQuery.Artwork3 =
      reader.readObject(MyTeamsQueryRole1ArtworkReader)
}
