package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ContestShareQuery.Contest parsing to the ResponseFieldMapper interface, parsing from the given
 * reader.
 */
class ContestMapper : ResponseFieldMapper<ContestShareQuery.Contest?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.Contest? {
        return ContestShareQuery.Contest.invoke(responseReader)
    }
}
