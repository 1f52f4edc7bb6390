/*
 * Adapts Match1 parsing to the ResponseFieldMapper interface: map hands the reader straight to
 * Match1's invoke factory and keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Match1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Match1> {

    override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Match1 = ShmeUpcomingMatchesQuery.Match1.invoke(responseReader)
}
