package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless ResponseFieldMapper adapter for EffectiveEntryFee; the mapped value may be null.
 */
class ContestItemEffectiveEntryFeeMapper : ResponseFieldMapper<ContestItem.EffectiveEntryFee?> {
  override fun map(responseReader: ResponseReader): ContestItem.EffectiveEntryFee?
      = ContestItem.EffectiveEntryFee.invoke(responseReader)
}
