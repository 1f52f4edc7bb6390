/*
 * Reads one element of a squads list by opening it as an object and letting Match1SquadReader
 * build the Squad2.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Match1SquadsReader : Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Squad2> {

    override operator fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Squad2 =
            reader.readObject(Match1SquadReader)
}
