package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts ContestShareQuery.Contest parsing to the ResponseMapper interface, parsing from the given
 * reader.
 */
class ContestMapper : ResponseMapper<ContestShareQuery.Contest?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.Contest? {
        return ContestShareQuery.Contest.invoke(responseReader)
    }
}
