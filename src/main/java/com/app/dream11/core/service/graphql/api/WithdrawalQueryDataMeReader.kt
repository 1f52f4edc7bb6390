package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A singleton Function1 for the Me field.
 */
internal object WithdrawalQueryDataMeReader : Function1<ResponseReader, WithdrawalQuery.Me> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.Me =
        WithdrawalQuery.Me.invoke(reader)
}
