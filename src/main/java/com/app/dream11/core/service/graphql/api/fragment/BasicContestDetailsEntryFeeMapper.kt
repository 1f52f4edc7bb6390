/*
 * Adapts the companion invoke of EntryFee to ResponseFieldMapper as one shared instance, which
 * EntryFee.Mapper() returns.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object BasicContestDetailsEntryFeeMapper : ResponseFieldMapper<BasicContestDetails.EntryFee> {
  public override fun map(responseReader: ResponseReader): BasicContestDetails.EntryFee =
      BasicContestDetails.EntryFee.Companion.invoke(responseReader)
}
