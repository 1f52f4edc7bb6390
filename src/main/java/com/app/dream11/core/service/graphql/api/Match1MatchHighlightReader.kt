/*
 * Reads a MatchHighlight2 from a response reader by forwarding it to that type's invoke factory,
 * usable as a plain function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Match1MatchHighlightReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.MatchHighlight2> {

    override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.MatchHighlight2 = ShmeUpcomingMatchesQuery.MatchHighlight2.invoke(reader)
}
