/*
 * Reads one Edge from a list element: the item reader opens the nested object and passes it to
 * MiniProfileQueryAwardsEdgeReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryAwardsEdgesItemReader : Function1<ResponseReader.ListItemReader,
    MiniProfileQuery.Edge> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): MiniProfileQuery.Edge =
        reader.readObject(MiniProfileQueryAwardsEdgeReader)
}
