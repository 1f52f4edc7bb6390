package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Maps Edge; shares the Edge.invoke parsing path with MiniProfileQueryAwardsEdgeReader.
 */
class MiniProfileQueryEdgeMapper : ResponseMapper<MiniProfileQuery.Edge> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.Edge =
        MiniProfileQuery.Edge.invoke(responseReader)
}
