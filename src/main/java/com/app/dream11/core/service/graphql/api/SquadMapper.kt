/*
 * Plugs ContestShareQuery.Squad parsing into Apollo's ResponseFieldMapper contract, so a field
 * mapper can be used wherever that interface is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ContestShareQuery.Squad parsing to ResponseFieldMapper; matches MatchSquadItemReader behaviour
 * exactly.
 */
class SquadMapper : ResponseFieldMapper<ContestShareQuery.Squad?> {
    /**
     * Whatever Squad.invoke returns is passed back unchanged.
     */
    override fun map(responseReader: ResponseReader): ContestShareQuery.Squad? {
        return ContestShareQuery.Squad.invoke(responseReader)
    }
}
