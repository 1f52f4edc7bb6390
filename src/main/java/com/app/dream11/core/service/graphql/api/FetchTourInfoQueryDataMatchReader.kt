package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Function object that parses a Match, for callers that take a reader lambda.
 */
object FetchTourInfoQueryDataMatchReader : (removeCancellable) -> FetchTourInfoQuery.Match {
    override fun invoke(reader: removeCancellable): FetchTourInfoQuery.Match =
        FetchTourInfoQuery.Match.invoke(reader)
}
