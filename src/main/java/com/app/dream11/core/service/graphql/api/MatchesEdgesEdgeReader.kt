package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeHomeSiteQuery.Edge
import kotlin.jvm.functions.Function1
import o.removeCancellable

/**
 * Per-item reader handed to MatchesEdgesReader; parses one Edge object.
 */
internal object MatchesEdgesEdgeReader : Function1<removeCancellable, Edge> {
  public override fun invoke(reader: removeCancellable): Edge = Edge.invoke(reader)
}
