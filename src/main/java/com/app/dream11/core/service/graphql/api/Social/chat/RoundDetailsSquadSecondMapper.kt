/*
 * Function object that builds MatchListForGroupQuery.SquadSecond from a ResponseReader by
 * delegating to SquadSecond's reader-based factory.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object RoundDetailsSquadSecondMapper :
        Function1<ResponseReader, MatchListForGroupQuery.SquadSecond> {
    override fun invoke(reader: ResponseReader): MatchListForGroupQuery.SquadSecond =
            MatchListForGroupQuery.SquadSecond.invoke(
                    reader
            )
}
