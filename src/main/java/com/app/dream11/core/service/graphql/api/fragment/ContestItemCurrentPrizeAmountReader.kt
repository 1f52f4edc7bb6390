/*
 * Singleton function object that reads one CurrentPrizeAmount by handing the reader to
 * ContestItem.CurrentPrizeAmount.invoke; the result may be null.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemCurrentPrizeAmountReader : (ResponseReader) -> ContestItem.CurrentPrizeAmount? {
  override operator fun invoke(reader: ResponseReader): ContestItem.CurrentPrizeAmount? =
      ContestItem.CurrentPrizeAmount.invoke(reader)
}
