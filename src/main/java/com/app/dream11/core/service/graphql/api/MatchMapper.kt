/*
 * Plugs ContestShareQuery.Match parsing into Apollo's ResponseFieldMapper contract, so a field
 * mapper can be used wherever that interface is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ContestShareQuery.Match parsing to ResponseFieldMapper; behaviour matches ContestMatchReader
 * exactly.
 */
class MatchMapper : ResponseFieldMapper<ContestShareQuery.Match?> {
    /**
     * Whatever Match.invoke returns is passed back unchanged.
     */
    override fun map(responseReader: ResponseReader): ContestShareQuery.Match? {
        return ContestShareQuery.Match.invoke(responseReader)
    }
}
