package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts ContestShareQuery.Flag parsing to ResponseMapper; parsing itself lives in Flag.invoke.
 */
class ContestShareQueryFlagMapper : ResponseMapper<ContestShareQuery.Flag?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.Flag? {
        return ContestShareQuery.Flag.invoke(responseReader)
    }
}
