package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeHomeSiteQuery.Edge
import o.getTrimPathStart
import o.removeCancellable

/**
 * Per-item reader handed to MatchesEdgesReader; parses one Edge object.
 */
internal object MatchesEdgesEdgeReader : getTrimPathStart<removeCancellable, Edge> {
  public override fun invoke(reader: removeCancellable): Edge = Edge.invoke(reader)
}
