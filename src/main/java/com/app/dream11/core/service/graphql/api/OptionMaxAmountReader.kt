/*
 * Forwards the reader unchanged to WithdrawalQuery.MaxAmount.invoke, which reads the fields; the
 * object keeps no state, so one instance is shared by all callers.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A singleton Function1 for the MaxAmount field.
 */
internal object OptionMaxAmountReader : Function1<ResponseReader, WithdrawalQuery.MaxAmount> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.MaxAmount =
        WithdrawalQuery.MaxAmount.invoke(reader)
}
