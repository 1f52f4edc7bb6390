/*
 * Reads one named flag list element by opening it as an object and passing that reader to
 * SquadFlagWithNameItemReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagWithNameReader : Function1<ResponseReader.ListItemReader, ContestShareQuery.FlagWithName> {
    override fun invoke(reader: ResponseReader.ListItemReader): ContestShareQuery.FlagWithName = reader.readObject(SquadFlagWithNameItemReader)
}
