/*
 * Implements ResponseFieldMapper for MatchHighlight2 so the response parser can build that type,
 * forwarding the reader to its invoke factory and holding no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchHighlight2Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.MatchHighlight2> {

    override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.MatchHighlight2 = ShmeUpcomingMatchesQuery.MatchHighlight2.invoke(responseReader)
}
