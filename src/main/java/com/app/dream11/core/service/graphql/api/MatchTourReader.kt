/*
 * Exposes Tour parsing as a function value that hands each ResponseReader straight to Tour.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object MatchTourReader : (ResponseReader) -> FetchTourInfoQuery.Tour {
    override fun invoke(reader: ResponseReader): FetchTourInfoQuery.Tour = FetchTourInfoQuery.Tour.invoke(reader)
}
