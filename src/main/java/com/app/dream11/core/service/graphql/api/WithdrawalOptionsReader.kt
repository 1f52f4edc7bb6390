/*
 * Passes the reader unchanged to WithdrawalQuery.WithdrawalOptions.invoke and returns its result;
 * the object has no state, so a single instance serves every read.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A singleton Function1 for WithdrawalOptions.
 */
internal object WithdrawalOptionsReader : Function1<ResponseReader, WithdrawalQuery.WithdrawalOptions> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.WithdrawalOptions =
        WithdrawalQuery.WithdrawalOptions.invoke(reader)
}
