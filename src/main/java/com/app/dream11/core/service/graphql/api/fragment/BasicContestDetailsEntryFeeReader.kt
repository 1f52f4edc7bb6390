package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseReader

internal object BasicContestDetailsEntryFeeReader : (ResponseReader) -> BasicContestDetails.EntryFee {
    public override fun invoke(reader: ResponseReader): BasicContestDetails.EntryFee =
        BasicContestDetails.EntryFee.Companion.invoke(reader)
}
