/*
 * Function object that builds MatchListForGroupQuery.SquadFirst from a ResponseReader by
 * delegating to SquadFirst's reader-based factory.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object RoundDetailsSquadFirstMapper :
        Function1<ResponseReader, MatchListForGroupQuery.SquadFirst> {
    override fun invoke(reader: ResponseReader): MatchListForGroupQuery.SquadFirst =
            MatchListForGroupQuery.SquadFirst.invoke(
                    reader
            )
}
