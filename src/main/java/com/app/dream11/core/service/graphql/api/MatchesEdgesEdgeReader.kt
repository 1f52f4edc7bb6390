/*
 * Turns a ResponseReader into a ShmeHomeSiteQuery Edge by delegating all field reading to
 * Edge.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeHomeSiteQuery.Edge
import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchesEdgesEdgeReader : Function1<ResponseReader, Edge> {
  public override fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
}
