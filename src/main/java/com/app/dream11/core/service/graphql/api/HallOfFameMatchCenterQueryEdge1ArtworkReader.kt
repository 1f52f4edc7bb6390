/*
 * A function object that reads an Artwork from a response reader through Artwork's companion
 * invoke. Its declared result type is nullable.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryEdge1ArtworkReader :
    Function1<ResponseReader, Artwork?> {
  override fun invoke(reader: ResponseReader): Artwork? = Artwork.invoke(reader)
}
