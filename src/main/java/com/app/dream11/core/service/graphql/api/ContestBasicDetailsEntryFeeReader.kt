/*
 * A reader function that builds one ContestBasicDetailsQuery.EntryFee from a ResponseReader by
 * delegating straight to the EntryFee factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestBasicDetailsEntryFeeReader : Function1<ResponseReader, ContestBasicDetailsQuery.EntryFee> {
  override fun invoke(reader: ResponseReader): ContestBasicDetailsQuery.EntryFee =
      ContestBasicDetailsQuery.EntryFee.invoke(reader)
}
