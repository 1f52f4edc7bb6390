package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Parses one MatchHighlight1 by handing the reader to its companion invoke.
 */
class MatchHighlight1Mapper : ResponseMapper<ShmeUpcomingMatchesQuery.MatchHighlight1> {

    override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.MatchHighlight1 = ShmeUpcomingMatchesQuery.MatchHighlight1.invoke(responseReader)
}
