package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A singleton Function1 for the Detail field.
 */
internal object Option1DetailReader : Function1<ResponseReader, WithdrawalQuery.Detail> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.Detail =
        WithdrawalQuery.Detail.invoke(reader)
}
