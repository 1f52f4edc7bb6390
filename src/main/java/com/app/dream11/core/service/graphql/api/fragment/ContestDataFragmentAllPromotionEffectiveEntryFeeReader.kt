/*
 * Wraps EffectiveEntryFee construction as a function value: invoke passes the given ResponseReader
 * unchanged to the EffectiveEntryFee constructor and returns the result.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.EffectiveEntryFee
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentAllPromotionEffectiveEntryFeeReader :
    Function1<ResponseReader, EffectiveEntryFee> {
  override fun invoke(reader: ResponseReader): EffectiveEntryFee = EffectiveEntryFee(
      reader)
}
