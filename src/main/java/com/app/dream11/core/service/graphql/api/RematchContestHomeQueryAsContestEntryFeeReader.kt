/*
 * Adapts EntryFee.invoke to a plain function type, so it can be passed wherever a
 * ResponseReader-to-EntryFee function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.EntryFee
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryAsContestEntryFeeReader : (ResponseReader) -> EntryFee {
  override fun invoke(reader: ResponseReader) = EntryFee.invoke(reader)
}
