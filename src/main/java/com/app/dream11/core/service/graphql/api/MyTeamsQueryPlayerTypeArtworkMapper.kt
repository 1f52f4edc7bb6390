/*
 * Turns one list item into an Artwork1 by reading it as a nested object with
 * MyTeamsQueryPlayerTypeArtworkReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MyTeamsQueryPlayerTypeArtworkMapper : Function1<ListItemReader, MyTeamsQuery.Artwork1> {
  override fun invoke(reader: ListItemReader): MyTeamsQuery.Artwork1 =
      reader.readObject(MyTeamsQueryPlayerTypeArtworkReader)
}
