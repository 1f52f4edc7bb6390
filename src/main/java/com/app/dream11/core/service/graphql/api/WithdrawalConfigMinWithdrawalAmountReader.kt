package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A singleton Function1 for the config's minimum withdrawal amount.
 */
internal object WithdrawalConfigMinWithdrawalAmountReader : Function1<ResponseReader,
        WithdrawalQuery.MinWithdrawalAmount> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.MinWithdrawalAmount =
        WithdrawalQuery.MinWithdrawalAmount.invoke(reader)
}
