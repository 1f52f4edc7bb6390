/*
 * Reads a Squad2 from a response reader via its invoke factory; Match1SquadsReader applies it to
 * each squad list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Match1SquadReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Squad2> {

    override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Squad2 = ShmeUpcomingMatchesQuery.Squad2.invoke(reader)
}
