/*
 * Reads one Tag list element by passing AwardEdgeTagReader to readObject, so list items reuse the
 * single-object parsing path.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader


internal object AwardEdgeTagValueReader : (ResponseReader.ListItemReader) -> ProfileQuery.Tag {
  public override fun invoke(reader: ResponseReader.ListItemReader): ProfileQuery.Tag =
      reader.readObject(AwardEdgeTagReader)
}
