/*
 * Wraps Edge.invoke as a singleton Function1 over ResponseReader, so nested-object reads can take
 * it as an argument.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryAwardsEdgeReader : Function1<ResponseReader, MiniProfileQuery.Edge> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.Edge =
        MiniProfileQuery.Edge.invoke(reader)
}
