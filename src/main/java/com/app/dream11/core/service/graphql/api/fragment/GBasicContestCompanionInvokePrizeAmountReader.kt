/*
 * Wraps GBasicContest.PrizeAmount.invoke as a Function1, so reading one PrizeAmount can be passed
 * around as a function.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GBasicContestCompanionInvokePrizeAmountReader : Function1<ResponseReader, GBasicContest.PrizeAmount> {
  override operator fun invoke(reader: ResponseReader) : GBasicContest.PrizeAmount = 
      GBasicContest.PrizeAmount.invoke(reader) 
}
