package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts ContestShareQuery.FlagWithName parsing to ResponseMapper; parsing lives in
 * FlagWithName.invoke.
 */
class ContestShareQueryFlagWithNameMapper : ResponseMapper<ContestShareQuery.FlagWithName?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.FlagWithName? {
        return ContestShareQuery.FlagWithName.invoke(responseReader)
    }
}
