/*
 * Implements Apollo's ResponseFieldMapper for Edge1 by delegating to Edge1.invoke, so the Apollo
 * runtime can build Edge1 from a response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Edge1Mapper : ResponseFieldMapper<Edge1> {
  public override fun map(responseReader: ResponseReader): Edge1 = Edge1.invoke(responseReader)
}
