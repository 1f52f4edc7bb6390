/*
 * Exposes MatchHighlight parsing as a ResponseFieldMapper; map forwards the reader directly to
 * MatchHighlight.invoke and returns the built object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryMatchHighlightMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.MatchHighlight> {

    override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.MatchHighlight = ShmeUpcomingMatchesQuery.MatchHighlight.invoke(responseReader)
}
