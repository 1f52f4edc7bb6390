package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseReader

internal object BasicContestDetailsCurrentPrizeAmountReader :
    (ResponseReader) -> BasicContestDetails.CurrentPrizeAmount {

    override fun invoke(reader: ResponseReader): BasicContestDetails.CurrentPrizeAmount =
        BasicContestDetails.CurrentPrizeAmount.Companion.invoke(reader)
}
