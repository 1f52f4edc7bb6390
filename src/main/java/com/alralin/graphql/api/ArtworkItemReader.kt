/*
 * Builds an Artwork from a response reader by passing the reader straight to Artwork's
 * constructor.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object ArtworkItemReader : Function1<ResponseReader, Artwork> {
  public override operator fun  invoke(reader: ResponseReader): Artwork = Artwork(reader)
}
