/*
 * Gives Match a ResponseFieldMapper entry point: map passes the reader straight to Match.invoke
 * and returns the parsed Match.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryMatchMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Match> {

    override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Match = ShmeUpcomingMatchesQuery.Match.invoke(responseReader)
}
