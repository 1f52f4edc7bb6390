/*
 * Exposes ProfileQuery.AwardEdge.invoke through the public ResponseFieldMapper interface, so
 * callers that take a field mapper can parse an AwardEdge from a reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class ProfileQueryAwardEdgeMapper : ResponseFieldMapper<ProfileQuery.AwardEdge> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.AwardEdge =
      ProfileQuery.AwardEdge.invoke(responseReader)
}
