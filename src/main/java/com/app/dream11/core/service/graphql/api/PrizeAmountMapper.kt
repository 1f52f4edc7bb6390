package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts ContestShareQuery.PrizeAmount parsing to ResponseMapper; matches ContestPrizeAmountReader
 * behaviour exactly.
 */
class PrizeAmountMapper : ResponseMapper<ContestShareQuery.PrizeAmount?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.PrizeAmount? {
        return ContestShareQuery.PrizeAmount.invoke(responseReader)
    }
}
