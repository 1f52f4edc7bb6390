package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchesEdgesReader : Function1<ResponseReader.ListReader, ShmeUpcomingMatchesQuery.Edge> {

    /**
     * Each list element is read as a nested object via MatchesEdgeReader.
     */
    override operator fun invoke(reader: ResponseReader.ListReader): ShmeUpcomingMatchesQuery.Edge = reader.readObject(MatchesEdgeReader)
}
