/*
 * Adapts MatchListForGroupQuery.Data's reader-based factory to the ResponseFieldMapper interface,
 * turning a ResponseReader into a Data object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MatchListForGroupQueryResponseFieldMapper :
        ResponseFieldMapper<MatchListForGroupQuery.Data> {
    override public fun map(responseReader: ResponseReader): MatchListForGroupQuery.Data =
            MatchListForGroupQuery.Data.invoke(
            responseReader
    )
}
