/*
 * Builds one WithdrawalQuery.Option from an object reader via Option.invoke;
 * WithdrawalConfigOptionsReader calls it for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WithdrawalConfigOptionsElementReader : Function1<ResponseReader, WithdrawalQuery.Option> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.Option =
        WithdrawalQuery.Option.invoke(reader)
}
