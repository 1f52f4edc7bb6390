/*
 * Forwards the reader unchanged to WithdrawalQuery.MaxIWAmount.invoke, which reads the fields; the
 * object keeps no state, so one instance is shared by all callers.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A singleton Function1 for the MaxIWAmount field.
 */
internal object OptionMaxIWAmountReader : Function1<ResponseReader, WithdrawalQuery.MaxIWAmount> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.MaxIWAmount =
        WithdrawalQuery.MaxIWAmount.invoke(reader)
}
