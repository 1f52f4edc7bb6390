/*
 * Offers Matches parsing through the ResponseFieldMapper interface; map forwards the reader to
 * Matches.invoke and returns its result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryMatchesMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Matches> {

    override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Matches = ShmeUpcomingMatchesQuery.Matches.invoke(responseReader)
}
