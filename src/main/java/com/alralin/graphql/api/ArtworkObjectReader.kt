/*
 * Reads one Artwork from a list item by reading it as a nested object through ArtworkItemReader.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object ArtworkObjectReader : Function1<ResponseReader.ListItemReader, Artwork> {
  /**
   * The cast only narrows the type that readObject returns to Artwork.
   */
  public override operator fun  invoke(reader: ResponseReader.ListItemReader): Artwork =
      reader.readObject(ArtworkItemReader) as Artwork
}
