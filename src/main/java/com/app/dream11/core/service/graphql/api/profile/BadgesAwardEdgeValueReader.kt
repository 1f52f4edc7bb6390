/*
 * Reads one AwardEdge list element by passing BadgesAwardEdgeReader to readObject, so list items
 * reuse the single-object parsing path.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader


internal object BadgesAwardEdgeValueReader : (ResponseReader.ListItemReader) -> ProfileQuery.AwardEdge
    {
  public override fun invoke(reader: ResponseReader.ListItemReader): ProfileQuery.AwardEdge =
      reader.readObject(BadgesAwardEdgeReader)
}
