/*
 * Function object that BasicContestDetails.invoke passes to readObject to build the nested entry
 * fee through the companion invoke of EntryFee.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BasicContestDetailsEntryFeeReader : (ResponseReader) -> BasicContestDetails.EntryFee {
    public override fun invoke(reader: ResponseReader): BasicContestDetails.EntryFee =
        BasicContestDetails.EntryFee.Companion.invoke(reader)
}
