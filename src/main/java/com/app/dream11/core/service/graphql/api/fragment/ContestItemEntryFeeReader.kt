/*
 * Function-typed singleton that forwards the reader to ContestItem.EntryFee.invoke and returns an
 * EntryFee that may be null.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemEntryFeeReader : (ResponseReader) -> ContestItem.EntryFee? {
  override operator fun invoke(reader: ResponseReader): ContestItem.EntryFee? =
      ContestItem.EntryFee.invoke(reader)
}
