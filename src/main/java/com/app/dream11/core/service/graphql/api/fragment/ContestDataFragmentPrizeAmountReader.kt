/*
 * Singleton function object that turns a ResponseReader into a PrizeAmount by calling the
 * PrizeAmount constructor with that reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.PrizeAmount
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentPrizeAmountReader : Function1<ResponseReader, PrizeAmount> {
  override fun invoke(reader: ResponseReader): PrizeAmount = PrizeAmount(reader)
}
