package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Function object that parses a Tour, for callers that take a reader lambda.
 */
object MatchTourReader : (removeCancellable) -> FetchTourInfoQuery.Tour {
    override fun invoke(reader: removeCancellable): FetchTourInfoQuery.Tour = FetchTourInfoQuery.Tour.invoke(reader)
}
