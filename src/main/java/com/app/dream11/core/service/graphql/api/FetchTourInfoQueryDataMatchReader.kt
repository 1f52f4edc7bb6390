/*
 * Wraps Match construction as a function of a ResponseReader, passing the reader straight to
 * Match.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object FetchTourInfoQueryDataMatchReader : (ResponseReader) -> FetchTourInfoQuery.Match {
    override fun invoke(reader: ResponseReader): FetchTourInfoQuery.Match =
        FetchTourInfoQuery.Match.invoke(reader)
}
