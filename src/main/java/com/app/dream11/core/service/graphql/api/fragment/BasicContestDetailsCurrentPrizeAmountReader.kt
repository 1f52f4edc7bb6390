/*
 * Function object that BasicContestDetails.invoke passes to readObject; it builds the nested prize
 * amount from the sub-reader through the companion invoke of CurrentPrizeAmount.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BasicContestDetailsCurrentPrizeAmountReader :
    (ResponseReader) -> BasicContestDetails.CurrentPrizeAmount {

    override fun invoke(reader: ResponseReader): BasicContestDetails.CurrentPrizeAmount =
        BasicContestDetails.CurrentPrizeAmount.Companion.invoke(reader)
}
