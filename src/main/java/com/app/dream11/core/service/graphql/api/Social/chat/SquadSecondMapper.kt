/*
 * Adapts SquadSecond's reader-based factory to the ResponseFieldMapper interface, so mapping code
 * can turn a ResponseReader into a MatchListForGroupQuery.SquadSecond.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SquadSecondMapper : ResponseFieldMapper<MatchListForGroupQuery.SquadSecond> {
    override public fun map(responseReader: ResponseReader): MatchListForGroupQuery.SquadSecond =
            MatchListForGroupQuery.SquadSecond.invoke(
            responseReader
    )
}
