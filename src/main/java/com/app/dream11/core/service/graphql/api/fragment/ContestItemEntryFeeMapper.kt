package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless ResponseFieldMapper adapter for EntryFee; the mapped value may be null.
 */
class ContestItemEntryFeeMapper : ResponseFieldMapper<ContestItem.EntryFee?> {
  override fun map(responseReader: ResponseReader): ContestItem.EntryFee? = ContestItem.EntryFee.invoke(responseReader)
}
