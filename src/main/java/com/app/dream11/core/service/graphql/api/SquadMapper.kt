package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts ContestShareQuery.Squad parsing to ResponseMapper; matches MatchSquadItemReader behaviour
 * exactly.
 */
class SquadMapper : ResponseMapper<ContestShareQuery.Squad?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.Squad? {
        return ContestShareQuery.Squad.invoke(responseReader)
    }
}
