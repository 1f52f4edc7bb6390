/*
 * Passes the reader unchanged to WithdrawalQuery.Withdrawal.invoke, which does the field reads;
 * the object has no state, so one instance can serve every call.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A singleton Function1 for the Withdrawal field.
 */
internal object DataWithdrawalReader : Function1<ResponseReader, WithdrawalQuery.Withdrawal> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.Withdrawal =
        WithdrawalQuery.Withdrawal.invoke(reader)
}
