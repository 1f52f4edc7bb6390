/*
 * Reads one list item as an object and builds a GUser.Artwork from the nested reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object GUserArtworkReader : Function1<ListItemReader, GUser.Artwork> {
  override fun invoke(reader: ListItemReader): GUser.Artwork =
      reader.readObject { reader -> GUser.Artwork(reader) }
}
