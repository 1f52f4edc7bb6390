/*
 * Reads one Artwork element of a list. The object reader is given the plain Artwork reader, so
 * Artwork's companion invoke parses the fields, and the result may be null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryEdge1ArtworkObjectReader :
    Function1<ResponseReader.ObjectReader<Artwork>, Artwork?> {
  override
      fun invoke(reader: ResponseReader.ObjectReader<Artwork>): Artwork? =
      reader.read(HallOfFameMatchCenterQueryEdge1ArtworkReader)
}
