package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts ContestShareQuery.Tour parsing to ResponseMapper; matches ContestTourReader behaviour
 * exactly.
 */
class ContestShareQueryTourMapper : ResponseMapper<ContestShareQuery.Tour?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.Tour? {
        return ContestShareQuery.Tour.invoke(responseReader)
    }
}
