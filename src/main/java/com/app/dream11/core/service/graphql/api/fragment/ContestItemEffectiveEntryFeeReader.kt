/*
 * Singleton function object that reads an EffectiveEntryFee by passing the reader to
 * ContestItem.EffectiveEntryFee.invoke; the result may be null.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemEffectiveEntryFeeReader : (ResponseReader) -> ContestItem.EffectiveEntryFee? {
  override operator fun invoke(reader: ResponseReader): ContestItem.EffectiveEntryFee? =
      ContestItem.EffectiveEntryFee.invoke(reader)
}
