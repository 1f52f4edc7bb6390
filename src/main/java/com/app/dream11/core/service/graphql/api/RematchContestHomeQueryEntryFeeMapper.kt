/*
 * Implements Apollo's ResponseFieldMapper for EntryFee by passing the given ResponseReader to
 * EntryFee.invoke and returning the EntryFee it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.EntryFee
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryEntryFeeMapper : ResponseFieldMapper<EntryFee> {
  override fun map(responseReader: ResponseReader) =
      EntryFee.invoke(responseReader)
}
