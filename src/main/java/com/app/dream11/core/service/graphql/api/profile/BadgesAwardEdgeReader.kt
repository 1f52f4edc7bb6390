/*
 * Wraps ProfileQuery.AwardEdge.invoke as a reusable function object that builds one AwardEdge from
 * a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader


internal object BadgesAwardEdgeReader : (ResponseReader) -> ProfileQuery.AwardEdge {
  public override fun invoke(reader: ResponseReader): ProfileQuery.AwardEdge =
      ProfileQuery.AwardEdge.invoke(reader)
}
