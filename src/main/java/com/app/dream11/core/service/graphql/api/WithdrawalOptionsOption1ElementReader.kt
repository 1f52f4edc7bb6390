/*
 * Builds one WithdrawalQuery.Option1 from an object reader via Option1.invoke;
 * WithdrawalOptionsOption1ListReader calls it for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WithdrawalOptionsOption1ElementReader : Function1<ResponseReader, WithdrawalQuery.Option1> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.Option1 =
        WithdrawalQuery.Option1.invoke(reader)
}
