/*
 * Function-typed singleton that reads a PrizeAmount by passing the reader to
 * ContestItem.PrizeAmount.invoke; the result may be null.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemPrizeAmountReader : (ResponseReader) -> ContestItem.PrizeAmount? {
  override operator fun invoke(reader: ResponseReader): ContestItem.PrizeAmount? =
      ContestItem.PrizeAmount.invoke(reader)
}
