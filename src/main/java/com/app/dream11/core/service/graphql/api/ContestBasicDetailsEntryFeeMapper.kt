/*
 * Maps a ResponseReader to ContestBasicDetailsQuery.EntryFee by passing the reader unchanged to
 * the EntryFee factory, which does all the field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestBasicDetailsEntryFeeMapper : ResponseFieldMapper<ContestBasicDetailsQuery.EntryFee> {
  override fun map(responseReader: ResponseReader): ContestBasicDetailsQuery.EntryFee =
      ContestBasicDetailsQuery.EntryFee.invoke(responseReader)
}
