package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ContestShareQuery.Flag parsing to ResponseFieldMapper; parsing itself lives in Flag.invoke.
 */
class ContestShareQueryFlagMapper : ResponseFieldMapper<ContestShareQuery.Flag?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.Flag? {
        return ContestShareQuery.Flag.invoke(responseReader)
    }
}
