package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

object BasicContestDetailsEntryFeeMapper : ResponseFieldMapper<BasicContestDetails.EntryFee> {
  public override fun map(responseReader: ResponseReader): BasicContestDetails.EntryFee =
      BasicContestDetails.EntryFee.Companion.invoke(responseReader)
}
