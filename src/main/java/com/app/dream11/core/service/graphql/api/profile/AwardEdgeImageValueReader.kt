/*
 * Reads one Image list element by passing AwardEdgeImageReader to readObject, so list items reuse
 * the single-object parsing path.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader


internal object AwardEdgeImageValueReader : (ResponseReader.ListItemReader) -> ProfileQuery.Image {
  public override fun invoke(reader: ResponseReader.ListItemReader): ProfileQuery.Image =
      reader.readObject(AwardEdgeImageReader)
}
