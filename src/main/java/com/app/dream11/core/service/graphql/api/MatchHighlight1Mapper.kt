/*
 * Implements ResponseFieldMapper for MatchHighlight1 so the response parser can build that type,
 * forwarding the reader to its invoke factory and holding no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchHighlight1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.MatchHighlight1> {

    override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.MatchHighlight1 = ShmeUpcomingMatchesQuery.MatchHighlight1.invoke(responseReader)
}
