package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Stateless ResponseMapper adapter for EntryFee; the mapped value may be null.
 */
class ContestItemEntryFeeMapper : ResponseMapper<ContestItem.EntryFee?> {
  override fun map(responseReader: ResponseReader): ContestItem.EntryFee? = ContestItem.EntryFee.invoke(responseReader)
}
