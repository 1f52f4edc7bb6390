/*
 * Passes the reader unchanged to WithdrawalQuery.WithdrawalConfig.invoke and returns its result;
 * the object has no state, so a single instance serves every read.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A singleton Function1 for WithdrawalConfig.
 */
internal object WithdrawalConfigReader : Function1<ResponseReader, WithdrawalQuery.WithdrawalConfig> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.WithdrawalConfig =
        WithdrawalQuery.WithdrawalConfig.invoke(reader)
}
