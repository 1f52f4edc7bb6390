/*
 * Adapts SquadFirst's reader-based factory to the ResponseFieldMapper interface, so mapping code
 * can turn a ResponseReader into a MatchListForGroupQuery.SquadFirst.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SquadFirstMapper : ResponseFieldMapper<MatchListForGroupQuery.SquadFirst> {
    override public fun map(responseReader: ResponseReader): MatchListForGroupQuery.SquadFirst =
            MatchListForGroupQuery.SquadFirst.invoke(
            responseReader
    )
}
