/*
 * Implements ResponseFieldMapper for EntryFee.Fragments by passing the ResponseReader to
 * EntryFee.Fragments.invoke and returning its result, with no state kept between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.EntryFee
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryEntryFeeFragmentsMapper :
    ResponseFieldMapper<EntryFee.Fragments> {
  public override fun map(responseReader: ResponseReader): EntryFee.Fragments =
      EntryFee.Fragments.invoke(responseReader)
}
