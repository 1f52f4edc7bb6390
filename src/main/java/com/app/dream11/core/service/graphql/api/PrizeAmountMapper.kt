/*
 * Plugs ContestShareQuery.PrizeAmount parsing into Apollo's ResponseFieldMapper contract, so the
 * amount can be read through a mapper instance instead of the singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ContestShareQuery.PrizeAmount parsing to ResponseFieldMapper; matches ContestPrizeAmountReader
 * behaviour exactly.
 */
class PrizeAmountMapper : ResponseFieldMapper<ContestShareQuery.PrizeAmount?> {
    /**
     * Whatever PrizeAmount.invoke returns is passed back unchanged.
     */
    override fun map(responseReader: ResponseReader): ContestShareQuery.PrizeAmount? {
        return ContestShareQuery.PrizeAmount.invoke(responseReader)
    }
}
