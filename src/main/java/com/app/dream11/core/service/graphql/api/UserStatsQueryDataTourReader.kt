/*
 * Builds the Tour from a ResponseReader by delegating to Tour.invoke, for use wherever a reader
 * lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.Tour
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserStatsQueryDataTourReader : (ResponseReader) -> Tour {
    override fun invoke(reader: ResponseReader): Tour {
        return Tour.invoke(reader)
    }
}
