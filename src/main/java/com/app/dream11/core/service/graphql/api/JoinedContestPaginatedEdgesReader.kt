/*
 * Produces an Edge by passing JoinedContestPaginatedEdgeReader to the reader's ah$a call and
 * returning that call's result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.JoinedContestsQuery.Edge

import com.apollographql.apollo.api.internal.ResponseReader.a_2 as ObjectReader

internal object JoinedContestPaginatedEdgesReader : Function1<ObjectReader, Edge>
    {
    public override operator fun invoke(reader: ObjectReader): Edge =
        reader.`ah$a`(JoinedContestPaginatedEdgeReader)
}
