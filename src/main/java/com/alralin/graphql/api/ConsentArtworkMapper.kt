/*
 * Turns a response reader into an Artwork2 of GetSavedCardDetailQuery by passing the reader
 * unchanged to Artwork2.invoke.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.Artwork2
import com.apollographql.apollo.api.internal.ResponseReader

internal object ConsentArtworkMapper : Function1<ResponseReader, Artwork2> {
  override operator fun invoke(reader: ResponseReader): Artwork2 = Artwork2.invoke(reader)
}
