/*
 * Singleton function object that parses one ContestShareQuery.FlagWithName object by delegating to
 * FlagWithName.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagWithNameItemReader : Function1<ResponseReader, ContestShareQuery.FlagWithName> {
    override fun invoke(reader: ResponseReader): ContestShareQuery.FlagWithName = ContestShareQuery.FlagWithName.invoke(reader)
}
