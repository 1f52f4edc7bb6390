/*
 * Wraps Edge.invoke as a Function1; the edges list reader hands each element's nested object
 * reader to this object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryMatchesEdgeReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Edge> {

    override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Edge = ShmeUpcomingMatchesQuery.Edge.invoke(reader)
}
