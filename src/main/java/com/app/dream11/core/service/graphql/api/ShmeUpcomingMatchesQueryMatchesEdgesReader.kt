package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryMatchesEdgesReader : Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Edge> {

    /**
     * Each list element is read as a nested object via ShmeUpcomingMatchesQueryMatchesEdgeReader.
     */
    override operator fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Edge = reader.readObject(ShmeUpcomingMatchesQueryMatchesEdgeReader)
}
