/*
 * Implements ResponseFieldMapper for GBasicContest.EntryFee by forwarding map to the EntryFee
 * companion invoke, which parses one entry fee from the given reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class GBasicContestEntryFeeCompanionMapperInvoke : ResponseFieldMapper<GBasicContest.EntryFee> {
  override fun map(responseReader: ResponseReader) : GBasicContest.EntryFee =
      GBasicContest.EntryFee.Companion.invoke(responseReader) 
}
