package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A singleton Function1 for the config's maximum withdrawal amount.
 */
internal object WithdrawalConfigMaxWithdrawalAmountReader : Function1<ResponseReader,
        WithdrawalQuery.MaxWithdrawalAmount> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.MaxWithdrawalAmount =
        WithdrawalQuery.MaxWithdrawalAmount.invoke(reader)
}
