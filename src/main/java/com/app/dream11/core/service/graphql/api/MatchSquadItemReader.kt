/*
 * Singleton function object that parses one ContestShareQuery.Squad object through Squad.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchSquadItemReader : Function1<ResponseReader, ContestShareQuery.Squad> {
    override fun invoke(reader: ResponseReader): ContestShareQuery.Squad = ContestShareQuery.Squad.invoke(reader)
}
