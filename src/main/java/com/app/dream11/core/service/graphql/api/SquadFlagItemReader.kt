/*
 * Singleton function object that parses one ContestShareQuery.Flag object through Flag.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagItemReader : Function1<ResponseReader, ContestShareQuery.Flag> {
    override fun invoke(reader: ResponseReader): ContestShareQuery.Flag = ContestShareQuery.Flag.invoke(reader)
}
