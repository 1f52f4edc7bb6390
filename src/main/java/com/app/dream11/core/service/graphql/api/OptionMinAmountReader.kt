/*
 * Forwards the reader unchanged to WithdrawalQuery.MinAmount.invoke, which reads the fields; the
 * object keeps no state, so one instance is shared by all callers.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A singleton Function1 for the MinAmount field.
 */
internal object OptionMinAmountReader : Function1<ResponseReader, WithdrawalQuery.MinAmount> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.MinAmount =
        WithdrawalQuery.MinAmount.invoke(reader)
}
