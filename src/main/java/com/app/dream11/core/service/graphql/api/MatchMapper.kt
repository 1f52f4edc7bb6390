package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts ContestShareQuery.Match parsing to ResponseMapper; behaviour matches ContestMatchReader
 * exactly.
 */
class MatchMapper : ResponseMapper<ContestShareQuery.Match?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.Match? {
        return ContestShareQuery.Match.invoke(responseReader)
    }
}
