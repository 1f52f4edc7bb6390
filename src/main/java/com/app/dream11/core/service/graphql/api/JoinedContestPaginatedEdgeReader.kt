/*
 * Wraps the Edge constructor as a function object that builds a JoinedContestsQuery Edge from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.JoinedContestsQuery.Edge

import com.apollographql.apollo.api.internal.ResponseReader

internal object JoinedContestPaginatedEdgeReader : Function1<ResponseReader, Edge> {
    public override operator fun invoke(reader: ResponseReader): Edge = Edge(reader)
}
