package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Stateless ResponseMapper adapter for EffectiveEntryFee; the mapped value may be null.
 */
class ContestItemEffectiveEntryFeeMapper : ResponseMapper<ContestItem.EffectiveEntryFee?> {
  override fun map(responseReader: ResponseReader): ContestItem.EffectiveEntryFee?
      = ContestItem.EffectiveEntryFee.invoke(responseReader)
}
