/*
 * Turns a response reader into an Artwork1 of GetSavedCardDetailQuery by passing the reader
 * unchanged to Artwork1.invoke.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.Artwork1
import com.apollographql.apollo.api.internal.ResponseReader

internal object KnowMoreArtworkMapper : Function1<ResponseReader, Artwork1> {
  override operator fun invoke(reader: ResponseReader): Artwork1 = Artwork1.invoke(reader)
}
