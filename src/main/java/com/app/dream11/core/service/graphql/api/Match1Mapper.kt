package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Parses one Match1 by handing the reader to its companion invoke.
 */
class Match1Mapper : ResponseMapper<ShmeUpcomingMatchesQuery.Match1> {

    override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Match1 = ShmeUpcomingMatchesQuery.Match1.invoke(responseReader)
}
