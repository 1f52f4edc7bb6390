package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Parses the Matches connection by handing the reader to its companion invoke.
 */
class ShmeUpcomingMatchesQueryMatchesMapper : ResponseMapper<ShmeUpcomingMatchesQuery.Matches> {

    override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Matches = ShmeUpcomingMatchesQuery.Matches.invoke(responseReader)
}
