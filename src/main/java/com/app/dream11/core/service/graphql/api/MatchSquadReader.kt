/*
 * Reads one squad list element by opening it as an object and passing that reader to
 * MatchSquadItemReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchSquadReader : Function1<ResponseReader.ListItemReader, ContestShareQuery.Squad> {
    override fun invoke(reader: ResponseReader.ListItemReader): ContestShareQuery.Squad = reader.readObject(MatchSquadItemReader)
}
