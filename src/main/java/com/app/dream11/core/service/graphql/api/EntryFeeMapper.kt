/*
 * Plugs EntryFee parsing into Apollo's ResponseFieldMapper contract, so a field mapper can be used
 * wherever that interface is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ContestShareQuery.EntryFee parsing to ResponseFieldMapper; behaviour matches
 * ContestEntryFeeReader exactly.
 */
class EntryFeeMapper : ResponseFieldMapper<ContestShareQuery.EntryFee?> {
    /**
     * Whatever EntryFee.invoke returns is passed back unchanged.
     */
    override fun map(responseReader: ResponseReader): ContestShareQuery.EntryFee? {
        return ContestShareQuery.EntryFee.invoke(responseReader)
    }
}
