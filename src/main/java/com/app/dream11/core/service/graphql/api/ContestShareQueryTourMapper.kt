/*
 * Calls ContestShareQuery.Tour.invoke on the reader it receives and returns the result, so every
 * field check lives in invoke, not here.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ContestShareQuery.Tour parsing to ResponseFieldMapper; matches ContestTourReader behaviour
 * exactly.
 */
class ContestShareQueryTourMapper : ResponseFieldMapper<ContestShareQuery.Tour?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.Tour? {
        return ContestShareQuery.Tour.invoke(responseReader)
    }
}
