/*
 * Reads one Edge list element by passing CommonMatchesEdgeReader to readObject, so list items
 * reuse the single-object parsing path.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader


internal object CommonMatchesEdgeValueReader : (ResponseReader.ListItemReader) -> ProfileQuery.Edge {
  public override fun invoke(reader: ResponseReader.ListItemReader): ProfileQuery.Edge =
      reader.readObject(CommonMatchesEdgeReader)
}
