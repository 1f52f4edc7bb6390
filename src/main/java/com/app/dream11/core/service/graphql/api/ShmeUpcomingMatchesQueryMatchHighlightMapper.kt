package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Parses one MatchHighlight by handing the reader to its companion invoke.
 */
class ShmeUpcomingMatchesQueryMatchHighlightMapper : ResponseMapper<ShmeUpcomingMatchesQuery.MatchHighlight> {

    override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.MatchHighlight = ShmeUpcomingMatchesQuery.MatchHighlight.invoke(responseReader)
}
