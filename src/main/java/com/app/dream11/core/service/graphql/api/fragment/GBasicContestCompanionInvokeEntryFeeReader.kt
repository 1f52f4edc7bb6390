/*
 * Wraps GBasicContest.EntryFee.invoke as a Function1, so reading one EntryFee can be passed around
 * as a function.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GBasicContestCompanionInvokeEntryFeeReader : Function1<ResponseReader, GBasicContest.EntryFee> {
  override operator fun invoke(reader: ResponseReader) : GBasicContest.EntryFee = 
      GBasicContest.EntryFee.invoke(reader) 
}
