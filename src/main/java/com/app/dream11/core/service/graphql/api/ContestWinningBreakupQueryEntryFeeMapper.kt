/*
 * Implements ResponseFieldMapper for EntryFee, returning the EntryFee that EntryFee.invoke reads
 * from the given ResponseReader, with no added checks.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.EntryFee
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryEntryFeeMapper : ResponseFieldMapper<EntryFee> {
  public override fun map(responseReader: ResponseReader): EntryFee = EntryFee.invoke(responseReader)
}
