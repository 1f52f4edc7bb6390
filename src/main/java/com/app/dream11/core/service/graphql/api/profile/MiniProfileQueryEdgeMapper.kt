/*
 * ResponseFieldMapper for Edge; each instance holds no state and forwards the reader as-is to
 * Edge.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryEdgeMapper : ResponseFieldMapper<MiniProfileQuery.Edge> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.Edge =
        MiniProfileQuery.Edge.invoke(responseReader)
}
