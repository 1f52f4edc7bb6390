/*
 * Reads one flag list element by opening it as an object and delegating to SquadFlagItemReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagReader : Function1<ResponseReader.ListItemReader, ContestShareQuery.Flag> {
    override fun invoke(reader: ResponseReader.ListItemReader): ContestShareQuery.Flag = reader.readObject(SquadFlagItemReader)
}
